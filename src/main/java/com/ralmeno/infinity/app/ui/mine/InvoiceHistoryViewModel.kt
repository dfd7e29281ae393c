/*
 * Holds Compose-observable state for an invoice history screen: requestInvoiceRecords loads
 * records on viewModelScope while toggling loading, and the two dialog methods open or close a
 * rejection-reason dialog by setting or clearing one nullable string.
 */
package com.ralmeno.infinity.app.ui.mine

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zz.martin.bean.InvoiceRecord
import com.zz.martin.repo.InvoiceRepo
import kotlinx.coroutines.launch

class InvoiceHistoryViewModel : ViewModel() {
    private val invoiceRepo = InvoiceRepo()

    private val uiState = UIState()

    fun getUiState(): UIState = uiState

    fun requestInvoiceRecords() {
        viewModelScope.launch {
            uiState.loading = true
            val response = invoiceRepo.getDoctorInvoiceRecords(1, 999)
            // A failed or empty response keeps the earlier records in place, and loading is still
            // cleared afterwards.
            if (response?.success() == true && response.data?.records.isNullOrEmpty().not()) {
                uiState.invoiceRecords = response.data!!.records!!
            }
            uiState.loading = false
        }
    }

    fun showRejectionReasonDialog(rejectionReason: String?) {
        // Null becomes an empty string so the dialog still opens, since only null means closed.
        uiState.rejectionReason = rejectionReason ?: ""
    }

    fun dismissRejectionReasonDialog() {
        uiState.rejectionReason = null
    }

    class UIState {
        var loading by mutableStateOf(false)
        var invoiceRecords by mutableStateOf(emptyList<InvoiceRecord>())
        var rejectionReason by mutableStateOf<String?>(null)
    }
}
