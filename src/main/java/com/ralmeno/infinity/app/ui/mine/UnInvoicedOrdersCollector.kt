/*
 * Applies each emitted page of un-invoiced orders to the activity's adapter, replacing the items
 * on page 1 and appending them on other pages. It then updates the empty view and status layout
 * and ends the refresh or load animation.
 */
package com.ralmeno.infinity.app.ui.mine

import android.annotation.SuppressLint
import com.ralmeno.infinity.app.bean.GetDoctorUninvoicedOrderPageBean
import kotlinx.coroutines.flow.FlowCollector

@SuppressLint("NotifyDataSetChanged")
class UnInvoicedOrdersCollector(private val activity: SettingInvoiceActivity) :
    FlowCollector<List<GetDoctorUninvoicedOrderPageBean.RecordsBean>> {
    override suspend fun emit(value: List<GetDoctorUninvoicedOrderPageBean.RecordsBean>) {
        if(value.isNotEmpty()){
            if(activity.pageNum == 1){
                activity.mFastAdapter.setItems(value)
            }else{
                // Any pageNum other than 1, including 0, concatenates the new records after the
                // current items.
                activity.mFastAdapter.setItems(activity.mFastAdapter.items+value)
            }
            activity.mFastAdapter.notifyDataSetChanged()
        }else{
            // An empty result is silent before the first reply (pageNum 0) and on page 1, and
            // reports no more data on any later page.
            if(activity.pageNum > 1){
                activity.showToast("没有更多了")
            }
        }
        // This runs after both branches, so the empty state follows everything the adapter holds
        // rather than only this emission.
        activity.setEmptyData(activity.mFastAdapter.items.isEmpty())
        activity.mStatusLayoutManager.showSuccessLayout()

        activity.mBinding.springView.onFinishFreshAndLoadDelay()
    }
}
