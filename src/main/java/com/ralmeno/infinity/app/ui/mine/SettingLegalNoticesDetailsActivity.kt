/*
 * A legal-notice detail screen that only styles the system bars, wires the back button and sets a
 * fixed title. It makes no request, so its presenter callbacks have nothing to handle.
 */
package com.ralmeno.infinity.app.ui.mine

import android.os.Bundle
import android.view.View

import com.ralmeno.infinity.module.databinding.ActivitySettingLegalNoticesDetailsBinding
import com.zz.martin.base.afragment.BaseMvpFragment
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.CJSON

class SettingLegalNoticesDetailsActivity : BaseMvpFragment<ActivitySettingLegalNoticesDetailsBinding, FastPresenter, FastModel>(),
    FastContract.IView {
    companion object {
        fun newInstance(): SettingLegalNoticesDetailsActivity {
            return SettingLegalNoticesDetailsActivity();
        }
    }

    override fun initPresenter() {
        mPresenter.setVM(mModel, this);
    }

    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        // Dark status-bar icons are requested, and the root layout receives both the status-bar
        // and navigation-bar insets.
        requireActivity().configSystemBar {
            statusBarBlackFont = true
            applyStatusBarView = mBinding.root
            applyNavigationBarView = mBinding.root
        }
        initBack(mBinding.titleLayout.backIv)
        mBinding.titleLayout.titleTv.text = "法律详情"
    }

    override fun onSuccess(json: CJSON, code: String) {
    }

    override fun onError(msg: String, code: String) {
    }
}
