/*
 * Supplies the ViewModelStore of a lazily resolved owner: the first call creates the owner through
 * the Lazy, and later calls reuse it.
 */
package com.ralmeno.infinity.app.ui.mine

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

@Suppress("DEPRECATION")
class ViewModelStoreProvider(
	private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

	override fun invoke(): ViewModelStore {
		val owner = ownerDelegate.value
		return owner.viewModelStore
	}
}
