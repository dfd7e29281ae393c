/*
 * Shows the password settings screen with two tappable views. A tap on settingPassword posts a
 * StartNewActivityBean carrying ContentUtils.MINE_SETTING_FIX_PASS_WORD through JGPushUtils. No
 * request is sent from here, so the presenter callbacks have no replies to handle.
 */
package com.ralmeno.infinity.app.ui.mine

import android.os.Bundle
import android.view.View
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.util.ContentUtils
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.module.databinding.ActivitySettingUpdatePasswordBinding
import com.zz.martin.base.afragment.BaseMvpFragment
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.CJSON

class SettingUpdatePassWordActivity : BaseMvpFragment<ActivitySettingUpdatePasswordBinding,
        FastPresenter,
        FastModel>(),
    FastContract.IView {

    companion object {
        fun newInstance(): SettingUpdatePassWordActivity {
            return SettingUpdatePassWordActivity()
        }
    }

    override fun initUI(view: View?, savedInstanceState: Bundle?) {

        requireActivity().configSystemBar {
            this.statusBarBlackFont = true
            this.applyStatusBarView = mBinding.root
            this.applyNavigationBarView = mBinding.root
        }
        initBack(mBinding.titleLayout.backIv)

        mBinding.titleLayout.titleTv.text = "修改密码"

        // These views are passed to addClick; their taps are matched by id in
        // initClick.
        addClick(mBinding.submit)
        addClick(mBinding.settingPassword)
    }

    override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }


    /**
     * super.initClick is not called, so only the branches below react to taps on views registered
     * through addClick.
     */
    override fun initClick(v: View?) {

        when (v?.id) {
            mBinding.submit.id -> {

            }
            // Opens SettingPassWordActivity as the app's other screens do.
            mBinding.settingPassword.id -> {
                // The target screen is chosen only by the MINE_SETTING_FIX_PASS_WORD key inside
                // the bean handed to JGPushUtils.startNewActivity.
                JGPushUtils.startNewActivity(StartNewActivityBean(ContentUtils.MINE_SETTING_FIX_PASS_WORD))
            }
        }
    }


    override fun onSuccess(json: CJSON, code: String) {


    }

    override fun onError(msg: String, code: String) {

    }
}
