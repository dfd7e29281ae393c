/*
 * Drives the password-reset screen, switching between an email form and a phone form according to
 * the shared ContentUtils.loginType value, requesting a verification code and submitting the new
 * password. Clicks are registered in initUI and routed by view id in initClick. Checked input goes
 * through the LoginPresenter, whose replies come back to onSuccess or onError keyed by the
 * endpoint path. A successful reset returns to LoginActivity, and a sent code starts a timer on
 * the code button. The area code picked in SelectPhoneAreaCodeActivity arrives through
 * onActivityResult.
 */
package com.ralmeno.infinity.app.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ralmeno.infinity.app.bean.SelectPhoneAreaCodeBean
import com.ralmeno.infinity.app.presenter.LoginPresenter
import com.ralmeno.infinity.app.presenter.LoginPresenterUtils
import com.ralmeno.infinity.app.util.ContentUtils
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ActivityForgetPassBinding
import com.zz.martin.base.activity.BaseActivity
import com.zz.martin.base.afragment.BaseMvpFragment
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastModel
import com.zz.martin.common.viselog.ViseLog
import com.zz.martin.utils.CJSON
import com.zz.martin.utils.StringUtils
import com.zz.martin.utils.TimeUtils

class ForgetPassFragment : BaseMvpFragment<ActivityForgetPassBinding, LoginPresenter, FastModel>(),
    FastContract.IView {

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        if (mBinding != null) {
            addClick(mBinding.loginBtn)
            addClick(mBinding.leftLoginType)
            addClick(mBinding.rightLoginType)
            addClick(mBinding.getCode)
            addClick(mBinding.selectedArea)
        }
        // LiveData observer: setUiView runs whenever loginType changes, and once when the fragment
        // starts if a value is already set, so the form always matches the current mode without a
        // separate first call.
        ContentUtils.loginType.observe(this) {
            setUiView()
        }
    }

    override fun initPresenter() {
        // Hands the presenter the model and this fragment as its view.
        mPresenter.setVM(mModel, this)
    }

    override fun onSuccess(json: CJSON, code: String) {
        // Both callbacks clear the spinner first, because the get-code click raises it before its
        // request.
        loading(false)
        when (code) {
            "business/doctorLogin/emailForgotPassword", "business/doctorLogin/phoneForgotPassword" -> {
                // A finished reset in either mode sends the user back to LoginActivity and closes
                // the host activity, so going back does not return to the reset form.
                startNewActivity(LoginActivity::class.java)
                activity?.finish()
            }

            "business/doctorLogin/sendEmailCode", "business/doctorLogin/sendPhoneCode" -> {
                // The code was sent, so a TimeUtils timer is run on the get-code button itself.
                TimeUtils(mBinding.getCode).RunTimer()
            }
        }
    }

    override fun onError(msg: String, code: String) {
        loading(false)
        showToast(msg)
    }

    /**
     * Mode 3 shows the email field and hides the phone layout, while 1 and 2 do the reverse. Any
     * other value, null included, leaves visibility as it was. The code and password fields are
     * shown in both modes.
     */
    private fun setUiView() {
        if (mBinding != null) {
            when (ContentUtils.loginType.value) {
                3 -> {
                    mBinding.phoneLayout.visibility = View.GONE
                    mBinding.codeLayout.visibility = View.VISIBLE
                    mBinding.ePassEdit.visibility = View.VISIBLE
                    mBinding.eMailEdit.visibility = View.VISIBLE
                }

                1, 2 -> {
                    mBinding.phoneLayout.visibility = View.VISIBLE
                    mBinding.codeLayout.visibility = View.VISIBLE
                    mBinding.ePassEdit.visibility = View.VISIBLE
                    mBinding.eMailEdit.visibility = View.GONE
                }
            }
        }
    }


    override fun initClick(v: View?) {
        ViseLog.d("登录点击===" + v?.id)
        when (v?.id) {
            // Opens the area-code picker with request code 102 through the host activity, which
            // must be a BaseActivity or the cast throws; the picked code comes back in
            // onActivityResult.
            mBinding.selectedArea.id -> {
                (activity as BaseActivity<*>).startNewActivityForResult(
                    SelectPhoneAreaCodeActivity::class.java,
                    null,
                    102
                )
            }

            mBinding.loginBtn.id -> login()

            mBinding.rightLoginType.id -> {
                startNewActivity(RegisterActivity::class.java)
            }

            mBinding.leftLoginType.id -> {//登录
                startNewActivity(LoginActivity::class.java)
            }

            mBinding.getCode.id -> {//获取验证码
                loading(true)
                var result: String? = null
                val type = ContentUtils.loginType.value
                if (type != null) {
                    // Any set type other than 1 or 2 asks for an email code with argument 5, and
                    // types 1 and 2 ask for a phone code with 4. When type is null, no request is
                    // made and result stays null.
                    if (type != 1 && type != 2) {
                        result = LoginPresenterUtils.getCode(
                            mPresenter,
                            mBinding.eMailEdit,
                            5,
                            mBinding.selectedArea.text.toString()
                        )
                    } else {
                        result = LoginPresenterUtils.getCode(
                            mPresenter,
                            mBinding.ePhoneEdit, 4,
                            mBinding.selectedArea.text.toString()
                        )
                    }
                }
                // A non-empty result is a message from getCode, so the spinner is cleared here and
                // the message is shown.
                if (!result.isNullOrEmpty()) {
                    loading(false)
                    showToast(result)
                }
            }
        }
    }

    private fun login() {
        // Only mode 3 takes the email path; any other value, null included, takes the phone path.
        // Each path checks its fields in order and stops at the first failure with a toast. For
        // example, a valid email with an empty code shows codeError and never reads the password.
        if (ContentUtils.loginType.value == 3) {
            val email = mBinding.eMailEdit.text.toString()
            if (!StringUtils.isEmail(email)) {
                showToast(resources.getString(R.string.eMailError))
                return
            }
            val code = mBinding.eCodeEdit.text.toString()
            if (StringUtils.isEmpty(code)) {
                showToast(resources.getString(R.string.codeError))
                return
            }
            val pass = mBinding.ePassEdit.text.toString()
            if (StringUtils.isEmpty(pass)) {
                showToast(resources.getString(R.string.passWordError))
                return
            }
            // The email reset reuses HttpUtils.login with a blank phone argument and posts to the
            // email endpoint, whose success is handled in onSuccess.
            mPresenter.post(
                HttpUtils.login("", pass, code, email),
                "business/doctorLogin/emailForgotPassword"
            )
        } else {
            val phone = mBinding.ePhoneEdit.text.toString()
            if (!StringUtils.isPhoneNumberValid(phone)) {
                showToast(resources.getString(R.string.phone_error))
                return
            }
            val code = mBinding.eCodeEdit.text.toString()
            if (StringUtils.isEmpty(code)) {
                showToast(resources.getString(R.string.codeError))
                return
            }
            val pass = mBinding.ePassEdit.text.toString()
            if (StringUtils.isEmpty(pass)) {
                showToast(resources.getString(R.string.passWordError))
                return
            }
            // The area code sent is whatever text selectedArea shows at this moment.
            mPresenter.post(
                HttpUtils.login(phone, pass, code, areaCode = mBinding.selectedArea.text.toString()),
                "business/doctorLogin/phoneForgotPassword"
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The check is on the result code, not the request code. The picker's Serializable "data"
        // extra is cast to AreaCodeListBean, and its areaCode is displayed.
        if (resultCode == 102) {
            // 获取传递的数据
            val data1 = data?.extras?.getSerializable("data") as SelectPhoneAreaCodeBean.AreaCodeListBean
            mBinding.selectedArea.text = data1.areaCode
        }
    }
}
