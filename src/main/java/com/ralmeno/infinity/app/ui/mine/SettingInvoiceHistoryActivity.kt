/*
 * Shows a pull-to-refresh list of invoice records kept by InvoiceHistoryViewModel, inside a
 * fragment. When the content first enters composition, and again on each pull gesture, the
 * fragment asks the view model to request records. The UI state it reads back supplies the loading
 * flag, the record list and an optional rejection reason. Each record is drawn as a card by
 * AppContent or PadContent, chosen by screen size. Both cards send taps either back into the view
 * model or, as a bundle, to JGPushUtils.startNewActivity. A non-null rejection reason in the state
 * is what opens the alert dialog.
 */
package com.ralmeno.infinity.app.ui.mine

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.components.CXAlertDialog
import com.ralmeno.infinity.app.components.CXPage
import com.ralmeno.infinity.app.util.JGPushUtils
import com.zz.martin.base.afragment.BaseComposeFragment
import com.zz.martin.bean.InvoiceRecord
import com.zz.martin.ext.newComposeContent
import com.zz.martin.ext.truncateTo

/**
 * A fragment, since it extends BaseComposeFragment and uses the fragment viewModels delegate; its
 * whole UI comes from content() through newComposeContent.
 */
class SettingInvoiceHistoryActivity : BaseComposeFragment() {

    companion object {

        /**
         * Takes no arguments and sets no bundle, so every instance starts with the same empty
         * arguments.
         */
        fun newInstance(): SettingInvoiceHistoryActivity {
            return SettingInvoiceHistoryActivity()
        }

    }

    /**
     * Scoped to this fragment by the viewModels delegate, so the records and dialog state outlive
     * recomposition and configuration changes for as long as the fragment exists.
     */
    val invoiceHistoryViewModel by viewModels<InvoiceHistoryViewModel>()

    @OptIn(ExperimentalMaterialApi::class)
    override fun content() = newComposeContent {
        // Keyed on Unit, so the first request runs once when this content enters composition, not
        // on every recomposition; later loads come only from onRefresh.
        LaunchedEffect(Unit) {
            invoiceHistoryViewModel.requestInvoiceRecords()
        }
        val invoiceHistoryUiState = invoiceHistoryViewModel.getUiState()
        // The same loading flag drives both this state and the indicator below, so the spinner and
        // the gesture agree on when a load is in progress.
        val state = rememberPullRefreshState(
            refreshing = invoiceHistoryUiState.loading,
            onRefresh = { invoiceHistoryViewModel.requestInvoiceRecords() },
        )
        CXPage(
            title = "开票历史",
            topBarModifier = Modifier.statusBarsPadding(),
            onBack = { requireActivity().onBackPressedDispatcher.onBackPressed() },
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .pullRefresh(state)
            ) {
                // Large screens get the tablet layout of each record
                val isPad = (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
                        Configuration.SCREENLAYOUT_SIZE_LARGE
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    items(invoiceHistoryUiState.invoiceRecords) { record ->
                        if (isPad) PadContent(record) else AppContent(record)
                    }
                }
                // Placed after the list inside the Box so it draws above the records, anchored at
                // the top centre.
                PullRefreshIndicator(
                    refreshing = invoiceHistoryUiState.loading,
                    state = state,
                    modifier = Modifier.align(Alignment.TopCenter),
                )
            }
        }
        // The dialog appears whenever rejectionReason is non-null, independent of the list
        // contents, and its dismissal is routed back through the view model.
        invoiceHistoryUiState.rejectionReason?.let {
            CXAlertDialog(
                title = "驳回原因",
                content = it,
                onDismiss = { invoiceHistoryViewModel.dismissRejectionReasonDialog() },
            )
        }
    }

    /**
     * Phone card: both actions sit right-aligned in a row padded by 12 dp.
     */
    @Composable
    internal fun AppContent(record: InvoiceRecord) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            contentColor = Color(0xFFFFFFFF),
            border = null,
            elevation = 0.dp,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                horizontalArrangement = Arrangement.End,
            ) {
                // Passes the record's own reason into the view model instead of opening a dialog
                // here, so the dialog is driven from shared UI state at the top of content().
                TextButton(onClick = {
                    invoiceHistoryViewModel.showRejectionReasonDialog(record.rejectionReason)
                }) {
                    Text(text = "驳回原因")
                }
                // Starts screen 70003 through JGPushUtils with the record's amount after
                // truncateTo, isAll fixed to false and the record's orderIds.
                TextButton(onClick = {
                    JGPushUtils.startNewActivity(
                        StartNewActivityBean(
                            70003,
                            bundleOf(
                                "price" to record.invoiceAmount.truncateTo(),
                                "isAll" to false,
                                "orderIds" to record.orderIds
                            )
                        )
                    )
                }) {
                    Text(text = "重新开票")
                }
            }
        }
    }

    /**
     * Tablet card: the same two actions as AppContent, differing only in its 16 dp padding.
     */
    @Composable
    internal fun PadContent(record: InvoiceRecord) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            contentColor = Color(0xFFFFFFFF),
            border = null,
            elevation = 0.dp,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.End,
            ) {
                TextButton(onClick = {
                    invoiceHistoryViewModel.showRejectionReasonDialog(record.rejectionReason)
                }) {
                    Text(text = "驳回原因")
                }
                // Builds the same bundle as the phone card, so any change to its keys or values
                // must be made in both places.
                TextButton(onClick = {
                    JGPushUtils.startNewActivity(
                        StartNewActivityBean(
                            70003,
                            bundleOf(
                                "price" to record.invoiceAmount.truncateTo(),
                                "isAll" to false,
                                "orderIds" to record.orderIds
                            )
                        )
                    )
                }) {
                    Text(text = "重新开票")
                }
            }
        }
    }

}
