/*
 * Turns each emitted selection of pairs into UI state: submit is enabled only when something is
 * selected, and the count and truncated sum of second values are shown. The allPage and thisPage
 * toggles are then synced against the loaded orders.
 */
package com.ralmeno.infinity.app.ui.mine

import android.annotation.SuppressLint
import com.zz.martin.ext.truncateTo
import kotlinx.coroutines.flow.FlowCollector

@SuppressLint("SetTextI18n")
class SelectedOrdersCollector(private val activity: SettingInvoiceActivity):
    FlowCollector<Set<Pair<Int, Double>>> {
    override suspend fun emit(value: Set<Pair<Int, Double>>) {
        activity.mBinding.submit.isEnabled = value.isNotEmpty()
        activity.mBinding.invoiceOrdersNum.text = "${value.size}"
        var totalPrice = 0.0
        for (i in  value){
            totalPrice +=i.second
        }
        //按默认位数截取小数
        activity.mBinding.totalPrice.text = "${(totalPrice.truncateTo())} 元"
        // With no orders loaded, the toggles are left alone, so an empty selection never matches
        // an empty list.
        if(activity.unInvoicedOrdersFlow.value.isEmpty()) return
        val isSameSize = value.size ==  activity.unInvoicedOrdersFlow.value.size
        activity.mBinding.allPage.isSelected = isSameSize
        // Selecting all orders also marks thisPage; a partial selection leaves it unchanged unless
        // the selection is empty.
        if(isSameSize){
            activity.mBinding.thisPage.isSelected = true
        }
        if(value.isEmpty()){
            activity.mBinding.thisPage.isSelected = false
        }
    }
}
