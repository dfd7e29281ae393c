/*
 * A callback that asks the activity's invoice view model to request the invoice records again.
 */
package com.ralmeno.infinity.app.ui.mine

@Suppress("DEPRECATION")
class RefreshInvoiceRecordsAction(
	private val activity: SettingInvoiceHistoryActivity
) : Function0<Unit> {

	override fun invoke(): Unit {
		activity.invoiceHistoryViewModel.requestInvoiceRecords()
	}
}
