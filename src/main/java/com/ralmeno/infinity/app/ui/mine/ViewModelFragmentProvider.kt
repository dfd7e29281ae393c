/*
 * A zero-argument producer that returns the same Fragment from its constructor on every call.
 */
package com.ralmeno.infinity.app.ui.mine

import androidx.fragment.app.Fragment

@Suppress("DEPRECATION")
class ViewModelFragmentProvider(
	private val fragment: Fragment
) : Function0<Fragment> {

	override fun invoke(): Fragment = fragment
}
