/*
 * Shell for the "mine" section, which always loads MineFragment into base_main_fragment. On pads
 * it also loads MinePadContentFragment into content_main_fragment and keeps it for
 * initStartFragment. Existing instances found by findFragment are reused, so recreation does not
 * stack duplicates. Fragment results are relayed to the upload and book-creation fragments when
 * present, and on pads activity results go to every child fragment.
 */
package com.ralmeno.infinity.app.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.ui.mine.books.SettingBooksPhotosCreateFragment
import com.ralmeno.infinity.app.ui.mine.case_.SettingUploadPhotosPdfFragment
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.BaseMainBinding
import com.zz.martin.base.afragment.BaseFragment

class BaseMineFragment : BaseFragment<BaseMainBinding>() {
    private lateinit var fragmentContent:MinePadContentFragment
    companion object {
        fun newInstance(): BaseMineFragment {
            return BaseMineFragment()
        }
    }

    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        var fragment = findFragment(
            MineFragment::class.java
        )
        if (fragment == null) {
            fragment = MineFragment.newInstance()
        }
        if (ChiXiangAppDelegate.isPad()) {
            var padContentFragment =
                findFragment(MinePadContentFragment::class.java)
            if (padContentFragment == null) {
                padContentFragment = MinePadContentFragment.newInstance()
            }
            // fragmentContent is assigned only on pads, which initStartFragment relies on.
            fragmentContent = padContentFragment!!
            loadRootFragment(R.id.content_main_fragment,  fragmentContent)
        }
        loadRootFragment(R.id.base_main_fragment, fragment)
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // When a fragment of either type is not found, the safe call skips it, so each result
        // reaches at most those two screens.
        val f: SettingUploadPhotosPdfFragment? = findFragment(SettingUploadPhotosPdfFragment::class.java)
        f?.onFragmentResult(requestCode, resultCode, data)

        val f2: SettingBooksPhotosCreateFragment? = findFragment(SettingBooksPhotosCreateFragment::class.java)
        f2?.onFragmentResult(requestCode, resultCode, data)
    }
    /**
     * Calling this on a non-pad device throws UninitializedPropertyAccessException, because
     * fragmentContent was never assigned there.
     */
    fun initStartFragment(event: StartNewActivityBean) {
        fragmentContent.initStartFragment(event)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (ChiXiangAppDelegate.isPad()) {
            // Activity results are relayed to children only on pads; on other devices only the
            // superclass sees them.
            if (childFragmentManager.fragments.size > 0) {
                val fragments: List<Fragment>? = childFragmentManager.fragments
                if (fragments != null) {
                    for (fragment in fragments) {
                        fragment.onActivityResult(requestCode, resultCode, data)
                    }
                }
            }
        }
    }
    override fun onResume() {
        super.onResume()
        println("========BaseMineFragment====onResume=========")
    }
}
