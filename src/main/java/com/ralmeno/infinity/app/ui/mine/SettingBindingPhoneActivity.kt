/*
 * Shows one of three forms, chosen by the integer "type" argument, and posts a changePhone,
 * changeEmail or phoneForgotPassword request through the presenter. initUI reads the argument
 * once, hides the input layouts that mode does not use, sets the title and stores a request code
 * in type. initClick reads the argument again on each submit, validates the fields for that mode
 * and posts the matching path. The get-code button passes type and areaCode to
 * LoginPresenterUtils, so initUI must run before any click. Results come back to onSuccess keyed
 * by request path, and the two change paths broadcast over EventBus and close the screen.
 */
package com.ralmeno.infinity.app.ui.mine

import android.os.Bundle
import android.view.View

import com.ralmeno.infinity.app.presenter.LoginPresenterUtils
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ActivitySettingBindingPhoneBinding
import com.zz.martin.base.afragment.BaseMvpFragment
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastHttpUtils
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.CJSON
import com.zz.martin.utils.StringUtils
import com.zz.martin.utils.TimeUtils
import com.zz.martin.utils.ToastUtil

import org.greenrobot.eventbus.EventBus

/**
 * 设置
 */
class SettingBindingPhoneActivity :
    BaseMvpFragment<ActivitySettingBindingPhoneBinding, FastPresenter, FastModel>(), FastContract.IView{

    /**
     * Returns a fragment with no arguments set; without a "type" argument, initUI matches none of
     * its branches and type stays 0.
     */
    companion object {
        fun newInstance(): SettingBindingPhoneActivity {
            return SettingBindingPhoneActivity()
        }
    }

    /**
     * Code handed to LoginPresenterUtils.getCode when a verification code is requested. initUI
     * sets it from the argument: 600012 gives 100024, 600011 gives 100025, 600013 gives 4, and
     * anything else leaves 0.
     */
    var type: Int = 0

    /**
     * Used by the code request and the password reset; only the 600013 mode replaces it, with the
     * area code stored in ChiXiangAppDelegate.userInfoEnter.
     */
    var areaCode = "+86"

    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        requireActivity().configSystemBar {
            setStatusBarBlackFont(true)
            setApplyStatusBarView(mBinding.root)
            setApplyNavigationBarView(mBinding.root)
        }
        initBack(mBinding.titleLayout.backIv)
        // With no arguments, arguments?.getInt yields null, which equals none of the codes, so
        // every layout keeps its layout-file visibility.
        if (arguments?.getInt("type") == 600012){
            mBinding.titleLayout.titleTv.text = "绑定手机号"
            mBinding.bindEmailLayout.visibility = View.GONE
            mBinding.bindPassLayout.visibility = View.GONE
            type = 100024
        }else if (arguments?.getInt("type") == 600011){
            mBinding.titleLayout.titleTv.text = "绑定邮箱"
            mBinding.bindPhotoLayout.visibility = View.GONE
            mBinding.bindPassLayout.visibility = View.GONE
            type = 100025
        }else if (arguments?.getInt("type") == 600013){
            mBinding.titleLayout.titleTv.text = "忘记密码/设置密码"
            mBinding.bindEmailLayout.visibility = View.GONE
            type = 4
            // In this mode the phone number comes from the stored user info, and the field cannot
            // take focus by touch, so the user cannot retype it.
            mBinding.photoEt.isFocusableInTouchMode = false
            mBinding.photoEt.setText(ChiXiangAppDelegate.userInfoEnter.phonenumber)
            areaCode = ChiXiangAppDelegate.userInfoEnter.areaCode
        }
        addClick(mBinding.submit)
        addClick(mBinding.getCode)
    }

    override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }


    /**
     * Only changeEmail and changePhone broadcast and close the screen; a successful
     * phoneForgotPassword only shows the server message. The events are plain strings whose value
     * is read from the input field, not the response, e.g. "phone:" followed by the typed number.
     */
    override fun onSuccess(json: CJSON, code: String) {
        ToastUtil.show(CJSON.getMessage(json))
        if (code == "business/doctorUser/changeEmail") {
            EventBus.getDefault().post("refreshUserInfo")
            EventBus.getDefault().post("email:" + mBinding.emailEt.text)
            backFun()
        }else if (code == "business/doctorUser/changePhone"){
            EventBus.getDefault().post("refreshUserInfo")
            EventBus.getDefault().post("phone:" + mBinding.photoEt.text)
            backFun()
        }
    }

    override fun onError(msg: String, code: String) {
        ToastUtil.show(msg)
    }


    override fun initClick(v: View?) {
        val ids = v?.id
        if (ids == mBinding.submit.id){
            // The mode is read from the arguments again rather than from type, so these branches
            // test the same codes that initUI tested.
            if (arguments?.getInt("type") == 600012){
                val phone = mBinding.photoEt.text.toString()
                if (!StringUtils.isPhoneNumberValid(phone)) {
                    showToast(resources.getString(R.string.phone_error))
                    return
                }

                val code = mBinding.codeEt.text.toString()
                if (StringUtils.isEmpty(code)){
                    showToast(resources.getString(R.string.codeError))
                    return
                }
                // The area code sent here is the literal "+86", not the areaCode field.
                mPresenter.post(
                    FastHttpUtils.params(
                        "phone", phone,
                        "code", code,
                        "areaCode", "+86"
                    ), "business/doctorUser/changePhone"
                )
            }else if (arguments?.getInt("type") == 600011){
                val email = mBinding.emailEt.text.toString()
                val code = mBinding.codeEt.text.toString()
                if (StringUtils.isEmpty(code)){
                    showToast(resources.getString(R.string.codeError))
                    return
                }
                mPresenter.post(
                    FastHttpUtils.params(
                        "email", email,
                        "code", code
                    ), "business/doctorUser/changeEmail"
                )
            }else if (arguments?.getInt("type") == 600013){
                val phone = mBinding.photoEt.text.toString()
                if (!StringUtils.isPhoneNumberValid(phone)) {
                    showToast(resources.getString(R.string.phone_error))
                    return
                }
                val code = mBinding.codeEt.text.toString()
                if (StringUtils.isEmpty(code)){
                    showToast(resources.getString(R.string.codeError))
                    return
                }
                val pass = mBinding.passEt.text.toString()
                if (StringUtils.isEmpty(pass)){
                    showToast(resources.getString(R.string.passWordError))
                    return
                }
                // HttpUtils.forgetPass builds the parameters from phone, password, code and the
                // areaCode field.
                mPresenter.post(
                    HttpUtils.forgetPass(phone,pass,code,areaCode),
                    "business/doctorLogin/phoneForgotPassword"
                )
            }
        }else if (ids == mBinding.getCode.id){
            // The email field is passed when the email layout is visible, which is the 600011
            // mode; otherwise the phone field is passed.
            val str = LoginPresenterUtils.getCode(mPresenter,
                if (mBinding.bindEmailLayout.visibility == View.VISIBLE)
                    mBinding.emailEt
                else
                    mBinding.photoEt
                ,type,areaCode
            )
            // An empty result is treated as success and starts a countdown on the button through
            // TimeUtils; any other text is shown as a toast.
            if (str == ""){
                TimeUtils(mBinding.getCode).RunTimer()
            }else  showToast(str)

        }
    }
}
