/*
 * Runs a login screen with three modes held in the shared ContentUtils.loginType live value: 1
 * shows phone and code, 2 shows phone and password, 3 shows email and password. initView registers
 * the clicks and observes both loginType and the local remember-password counter, so any write to
 * either one redraws the view. The three mode buttons go through clickTools, which reads each
 * button's current label to choose the next mode or open registration. The labels set in setUiView
 * therefore also act as the switching keys. The login button opens MainActivity directly, and
 * onSuccess and onError are empty.
 */
package com.ralmeno.infinity.app.ui.login

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.ralmeno.infinity.app.presenter.LoginPresenter
import com.ralmeno.infinity.app.ui.MainActivity
import com.ralmeno.infinity.app.util.ContentUtils
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ActivityLoginBinding
import com.zz.martin.base.activity.BaseMvpActivity
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastModel
import com.zz.martin.common.viselog.ViseLog
import com.zz.martin.utils.CJSON

/**
 * 登录
 */
abstract class BaseLoginRegisterActivity :
    BaseMvpActivity<ActivityLoginBinding, LoginPresenter, FastModel>(),
    FastContract.IView {
    /**
     * Only the parity of this counter matters: it starts at 1 (odd, the def image) and each tap
     * adds 1, so after one tap it is 2 (even) and shows the normal image.
     */
    private val isRememberPass = MutableLiveData(1)

    override fun initBinding(): ActivityLoginBinding? {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.run {
            addClick(loginBtn)
            addClick(agreementTv)
            addClick(privacyPolicyTv)
            addClick(savePassLayout)
            addClick(leftLoginType)
            addClick(rightLoginType)
            addClick(centerLoginType)
        }

        isRememberPass.observe(this) {
            isRememberPass.value?.run {
                // An even value means unchecked; the value never becomes null because it starts at
                // 1 and is only ever incremented.
                if (this % 2 == 0) {
                    // 双数，未选中
                    mBinding.saveImg.setBackgroundResource(R.mipmap.remember_password_normal)
                } else {
                    mBinding.saveImg.setBackgroundResource(R.mipmap.remember_password_def)
                }
            }
        }
        // loginType lives in ContentUtils, so a change made on any screen also redraws this one;
        // while it has no value, LiveData does not call this observer and the inflated layout
        // stays as it is.
        ContentUtils.loginType.observe(this) {
            setUiView()
        }
    }

    override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }


    private fun setUiView() {
        mBinding?.run {
            // Any value other than 1, 2 or 3 matches no branch and leaves the views unchanged.
            when (ContentUtils.loginType.value) {
                1 -> {
                    //短信登录  手机号/验证码
                    phoneLayout.visibility = View.VISIBLE
                    codeLayout.visibility = View.VISIBLE
                    ePassEdit.visibility = View.GONE
                    eMailEdit.visibility = View.GONE
                    centerLoginType.visibility = View.GONE
                    // These exact strings are matched in clickTools, so changing a label here
                    // without changing it there stops that button from switching modes.
                    leftLoginType.text = "密码登录"
                    rightLoginType.text = "邮箱登录"
                }

                2 -> {
                    //密码登录
                    phoneLayout.visibility = View.VISIBLE
                    codeLayout.visibility = View.GONE
                    ePassEdit.visibility = View.VISIBLE
                    eMailEdit.visibility = View.GONE
                    centerLoginType.visibility = View.GONE
                    leftLoginType.text = "短信登录"
                    rightLoginType.text = "邮箱登录"
                }

                3 -> {
                    //邮箱登录
                    centerLoginType.visibility = View.VISIBLE
                    phoneLayout.visibility = View.GONE
                    codeLayout.visibility = View.GONE
                    ePassEdit.visibility = View.VISIBLE
                    eMailEdit.visibility = View.VISIBLE
                    leftLoginType.text = "短信登录"
                    // In mode 3 the right button reads 注册 and opens RegisterActivity instead of
                    // switching mode; the centre button is the only way back to password mode.
                    rightLoginType.text = "注册"
                    centerLoginType.text = "密码登录"
                }
            }

        }
    }

    /**
     * 登录点击
     */
    override fun initClick(v: View?) {
        ViseLog.d("登录点击===" + v?.id.toString())
        // Branches compare against the binding's view ids; the agreement and privacy-policy
        // branches do nothing.
        when (v?.id) {
            //登录
            mBinding.loginBtn.id -> {
                startNewActivity(MainActivity::class.java)
            }
            //服务协议
            mBinding.agreementTv.id -> {

            }
            //隐私政策
            mBinding.privacyPolicyTv.id -> {

            }
            //记住密码
            mBinding.savePassLayout.id -> {
                // Each tap increments the counter, and the observer in initView then swaps the
                // icon.
                isRememberPass.value = isRememberPass.value?.plus(1)
            }
            mBinding.rightLoginType.id -> {
                clickTools(mBinding.rightLoginType)
            }
            mBinding.leftLoginType.id -> {
                clickTools(mBinding.leftLoginType)
            }
            mBinding.centerLoginType.id -> {
                clickTools(mBinding.centerLoginType)
            }
        }

    }

    /**
     * 按按钮文字切换登录方式或进入注册
     */
    private fun clickTools(view: TextView) {
        // A label that matches none of the four strings is ignored.
        when (view.text) {
            "密码登录" -> {
                ContentUtils.loginType.value = 2
            }
            //注册
            "注册" -> {
                startNewActivity(RegisterActivity::class.java)
            }
            //短信登录
            "短信登录" -> {
                ContentUtils.loginType.value = 1
            }
            //邮箱登录
            "邮箱登录" -> {
                ContentUtils.loginType.value = 3
            }
        }
    }

    override fun onSuccess(json: CJSON, code: String) {
    }

    override fun onError(msg: String, code: String) {
    }
}
