/*
 * A suspending block, run inside a coroutine scope, that asks the activity's invoice history view
 * model to load its records.
 */
package com.ralmeno.infinity.app.ui.mine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits briefly before loading the invoice records.
@Suppress("DEPRECATION")
class ContentDelayedRequest(
	private val activity: SettingInvoiceHistoryActivity
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		// If the scope is cancelled during this 300 ms pause, delay throws and no request is made.
		delay(300L)
		this.activity.invoiceHistoryViewModel.requestInvoiceRecords()
	}
}
