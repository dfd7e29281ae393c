/*
 * Wraps another owner producer and forwards each call to it, so the owner is resolved only when
 * invoked.
 */
package com.ralmeno.infinity.app.ui.mine

import androidx.lifecycle.ViewModelStoreOwner

@Suppress("DEPRECATION")
class ViewModelOwnerProvider(
	private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {

	override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
