/*
 * A password-change screen. initUI registers three clickable views, and initClick dispatches on
 * the view id. Submit checks locally that the new password matches its repetition, and only then
 * posts the old and new pair. The response is matched by its endpoint tag and its message shown as
 * a toast. Forgot-password hands off to another screen through JGPushUtils, and every request
 * error is shown as a toast.
 */
package com.ralmeno.infinity.app.ui.mine

import android.os.Bundle
import android.view.View

import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.module.databinding.ActivitySettingPasswordBinding
import com.zz.martin.base.afragment.BaseMvpFragment
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.CJSON
import com.zz.martin.utils.ToastUtil

class SettingPassWordActivity : BaseMvpFragment<ActivitySettingPasswordBinding, FastPresenter, FastModel>(),
    FastContract.IView {
    companion object {
        fun newInstance(): SettingPassWordActivity {
            return SettingPassWordActivity();
        }
    }

    override fun initPresenter() {
        mPresenter.setVM(mModel, this);
    }

    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        requireActivity().configSystemBar {
            statusBarBlackFont = true
            applyStatusBarView = mBinding.root
            applyNavigationBarView = mBinding.root
        }
        initBack(mBinding.titleLayout.backIv);
        mBinding.titleLayout.titleTv.text = "设置密码"
        // These are the three views that initClick tells apart by comparing ids.
        addClick(mBinding.submit)
        addClick(mBinding.getCode)
        addClick(mBinding.forgetpass)

    }

    override fun onSuccess(json: CJSON, code: String) {
        if (code == "business/doctorUser/updatePassword") {
            ToastUtil.show(CJSON.getMessage(json))
        }
    }

    override fun onError(msg: String, code: String) {
        ToastUtil.show(msg)
    }

    override fun initClick(v: View?) {
        // A null view gives a null id, which matches no branch, so the click is ignored.
        val id = v?.id
        when (id) {
            mBinding.forgetpass.id -> {
                JGPushUtils.startNewActivity(
                    StartNewActivityBean(600013)
                )
            }
            mBinding.submit.id -> {
                // Only the two new entries are compared. For example, "abc" against "abd" shows
                // the mismatch toast and returns, while "abc" twice is posted. The old password
                // and empty but matching inputs are sent as typed.
                val trim = mBinding.oldPwdEt.text.toString()
                val newPwd = mBinding.newPwdEt.text.toString()
                val about = newPwd != mBinding.repetitionPwdEt.text.toString()
                if (about) {
                    ToastUtil.show("两次输入密码不一致")
                    return;
                }
                mPresenter.post(
                    HttpUtils.updatePassword(
                        trim,
                        newPwd
                    ), "business/doctorUser/updatePassword"
                )
            }
            mBinding.getCode.id -> {

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
