/*
 * A base fragment whose whole view comes from the subclass's content(). It adds a
 * Compose-observable loading flag that subclass UI can read. Its back helper pops inside the
 * fragment stack when BaseApp.isPad() is true and a previous fragment exists; otherwise it hands
 * the press to the activity's back dispatcher.
 */
package com.zz.martin.base.afragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.zz.martin.app.BaseApp
import me.yokeyword.fragmentation.SupportFragment

/**
 * <pre>
 *     desc   : ComposeFragment的基类
 *              加载动画
 * </pre>
 */
abstract class BaseComposeFragment : SupportFragment() {

    var loading by mutableStateOf(false)

    abstract fun content(): View

    fun back() {
        if (BaseApp.isPad() && preFragment != null) {
            pop()
        } else {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    fun loading(show: Boolean) {
        loading = show
    }

    /**
     * The action runs synchronously between the two writes. Any work it only starts, such as a
     * callback or stream, is not waited for before the flag is cleared.
     */
    fun withLoading(action: () -> Unit) {
        loading(true)
        action()
        loading(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = content()
}
