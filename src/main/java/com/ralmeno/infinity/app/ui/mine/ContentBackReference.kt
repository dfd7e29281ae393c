/*
 * A zero-argument callable bound to a SettingInvoiceHistoryActivity receiver; invoking it casts
 * the receiver and calls its back() method.
 */
package com.ralmeno.infinity.app.ui.mine

@Suppress("DEPRECATION")
class ContentBackReference(
	receiver: Any?
) : kotlin.jvm.internal.FunctionReferenceImpl(
	0,
	receiver,
	SettingInvoiceHistoryActivity::class.java,
	"back",
	"back()V",
	0
),
	kotlin.Function0<Any?> {

	override fun invoke(): Unit {
		val activity = this.receiver as SettingInvoiceHistoryActivity
		activity.back()
	}
}
