/*
 * Feeds the activity's un-invoiced orders into an UnInvoicedOrdersCollector, restarting collection
 * whenever the fragment re-enters the given lifecycle state.
 */
package com.ralmeno.infinity.app.ui.mine

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun Fragment.repeatOnLifecycleCollect(state:Lifecycle.State,activity: SettingInvoiceActivity){

    repeatOnLifecycle(state) {
        activity.unInvoicedOrdersFlow.collect(UnInvoicedOrdersCollector(activity))

    }
}
