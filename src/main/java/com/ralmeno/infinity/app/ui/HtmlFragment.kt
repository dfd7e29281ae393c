/*
 * Fragment form of HtmlActivity on the same layout binding: it styles the host activity's system
 * bars around this fragment's root and wires the back button, but loads no page itself. The
 * presenter is tied to the model and this fragment, so results of getData return to onSuccess or
 * onError.
 */
package com.ralmeno.infinity.app.ui

import android.os.Bundle
import android.view.View
import com.ralmeno.infinity.module.databinding.ActivityHtmlActivityBinding
import com.zz.martin.base.afragment.BaseMvpFragment
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastHttpUtils
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.CJSON

class HtmlFragment : BaseMvpFragment<ActivityHtmlActivityBinding, FastPresenter, FastModel>(),
    FastContract.IView {

    override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }

    override fun initUI(view: View?, savedInstanceState: Bundle?) {

        // System bars belong to the activity, so configuration goes through requireActivity(),
        // which throws if the fragment is detached.
        requireActivity().configSystemBar {
            statusBarBlackFont = true
            applyStatusBarView = this@HtmlFragment.mBinding.root
            applyNavigationBarView = this@HtmlFragment.mBinding.root
        }

        val backIv = this.mBinding.titleLayout.backIv
        initBack(backIv)
    }

    private fun getData() {
        mPresenter.get(
            FastHttpUtils.paramsFoeGet(),
            String.format("business/copywritingManagementConfig/2")
        )
    }

    override fun onSuccess(json: CJSON, code: String) {

    }

    override fun onError(msg: String, code: String) {

    }


}
