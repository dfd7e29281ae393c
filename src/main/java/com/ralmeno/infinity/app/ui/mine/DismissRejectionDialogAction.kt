/*
 * A callback that has the activity's invoice view model close the rejection reason dialog.
 */
package com.ralmeno.infinity.app.ui.mine

@Suppress("DEPRECATION")
class DismissRejectionDialogAction(
	private val activity: SettingInvoiceHistoryActivity
) : Function0<Unit> {

	override fun invoke(): Unit {
		activity.invoiceHistoryViewModel.dismissRejectionReasonDialog()
	}
}
