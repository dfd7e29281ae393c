/*
 * Drives a login screen that offers SMS-code, phone-password and email-password sign-in, plus
 * WeChat authorization. The shared ContentUtils.loginType value (1 SMS code, 2 phone password, 3
 * email password) is the single switch: setUiView re-lays out the form whenever it changes, and
 * login() picks its validation and endpoint from it. Requests go out through mPresenter, and
 * replies come back into onSuccess or onError keyed by the endpoint path, so that path string must
 * match on both sides. A WeChat login first gets openid and unionid from WeChatEvent, then asks
 * the backend for a token, and opens the phone-binding screen when none is returned.
 */
package com.ralmeno.infinity.app.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralmeno.infinity.app.bean.SelectPhoneAreaCodeBean
import com.ralmeno.infinity.app.presenter.LoginPresenterUtils
import com.ralmeno.infinity.app.ui.MainActivity
import com.ralmeno.infinity.app.ui.TextViewHtmlActivity
import com.ralmeno.infinity.app.util.ContentUtils
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ActivityLoginBinding
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.zz.martin.app.AppConfig
import com.zz.martin.app.BaseApp
import com.zz.martin.base.activity.BaseActivity
import com.zz.martin.base.afragment.BaseMvpFragment
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.bean.LoginResp
import com.zz.martin.common.viselog.ViseLog
import com.zz.martin.event.WeChatEvent
import com.zz.martin.ext.gson
import com.zz.martin.ext.logd
import com.zz.martin.ext.loge
import com.zz.martin.utils.CJSON
import com.zz.martin.utils.StringUtils
import com.zz.martin.utils.TimeUtils
import com.zz.martin.utils.ToastUtil
import kotlinx.coroutines.launch

class LoginFragment : BaseMvpFragment<ActivityLoginBinding, FastPresenter, FastModel>(), FastContract.IView {

    /**
     * Set when a WeChat success event arrives and read again in onSuccess, where they are
     * forwarded to the phone-binding screen; they must be filled before the appWxLogin reply is
     * handled.
     */
    private var openid = ""
    private var unionid = ""

    /**
     * Every clickable view is routed through addClick to initClick, so a new button only works
     * once it is registered here and matched there.
     */
    override fun initUI(view: View, savedInstanceState: Bundle?) {
        mBinding?.let { bun ->
            bun.loginBtn.addClick()
            bun.agreementTv.addClick()
            bun.privacyPolicyTv.addClick()
            bun.savePassLayout.addClick()
            bun.leftLoginType.addClick()
            bun.rightLoginType.addClick()
            bun.centerLoginType.addClick()
            bun.getCode.addClick()
            bun.forgetPass.addClick()
            bun.wxLoginLayout.wxLogin.addClick()
            bun.selectedArea.addClick()
            bun.selected.addClick()
            bun.eMailEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Autofills the password when the typed email has a stored non-empty password, and
                // ticks the save box to reflect that; login() stores an empty password when saving
                // is off, which is why empty results are skipped.
                override fun afterTextChanged(s: Editable?) {
                    AppConfig.getLoginPass(bun.eMailEdit.text.toString()).let {
                        if (it != null && !it.isEmpty()) {
                            mBinding!!.saveImg.isSelected = true
                            bun.ePassEdit.setText(it)
                        }

                    }

                }
            })
            bun.ePhoneEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Same autofill for the phone field; both watchers write into the shared
                // ePassEdit, so whichever field changed last decides its contents.
                override fun afterTextChanged(s: Editable?) {
                    AppConfig.getLoginPass(bun.ePhoneEdit.text.toString()).let {
                        if (it != null && !it.isEmpty()) {
                            mBinding!!.saveImg.isSelected = true
                            bun.ePassEdit.setText(it)
                        }
                    }
                }
            })

        }

        // Any change to the login type, including one made by clickTools, re-runs setUiView; this
        // observer is the only path by which the form layout follows the type.
        ContentUtils.loginType.observe(this) {
            setUiView()
        }
        // Collects WeChat results only while the fragment is at least STARTED; collection stops
        // below that state and starts again on the next start.
        viewLifecycleOwner.lifecycleScope.launch {
            this@LoginFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                WeChatEvent.collect {
                    when (it) {
                        WeChatEvent.WeChatLoginFailed -> {
                            showToast("登录失败")
                        }

                        is WeChatEvent.WeChatLoginSuccess -> {
                            openid = it.openid
                            unionid = it.unionid
                            // Sends the WeChat identifiers with the push registration id and a
                            // device type, where loginType is 4 on a pad and 1 otherwise; the path
                            // string is matched again in onSuccess.
                            mPresenter.get(
                                mutableMapOf(
                                    "openid" to openid,
                                    "unionid" to unionid,
                                    "registrationId" to AppConfig.registerId,
                                    "equipmentType" to 1,
                                    "loginType" to if (BaseApp.isPad()) 4 else 1,
                                ),
                                "business/doctorLogin/appWxLogin"
                            )
                        }

                        else -> {
                        }
                    }
                }
            }
        }

    }

    override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }

    /**
     * The code argument is the endpoint path given to mPresenter, so each branch here must repeat
     * exactly the path used when the request was made.
     */
    override fun onSuccess(json: CJSON, code: String) {
        logd("登录返回数据：$json")
        when (code) {
            "business/doctorLogin/appWxLogin" -> {
                // A null JSON string or a parse failure leaves data null, and the branch then does
                // nothing more; a parse failure also shows a toast.
                val data = json.toJSONString()?.let {
                    try {
                        gson.fromJson(it, LoginResp::class.java)
                    } catch (e: Exception) {
                        loge(e.stackTraceToString())
                        showToast("登录失败")
                        null
                    }
                }
                data?.let {
                    if (it.success().not()) {
                        showToast(it.msg)
                        return
                    }
                    val token = it.data?.token
                    // A successful reply with no token means the WeChat account is not yet tied to
                    // a phone, so the user is sent to bind one, carrying the stored openid and
                    // unionid.
                    if (token.isNullOrEmpty()) {
                        // 跳转到绑定手机号页面
                        val baseActivity = activity as BaseActivity<*>
                        val intent = Intent(baseActivity, WeChatBindPhoneActivity::class.java)
                        intent.putExtra("openid", openid)
                        intent.putExtra("unionid", unionid)
                        baseActivity.startActivity(intent)
                        return
                    }
                    toMainActivity(token)
                }
            }

            "business/doctorLogin/phoneCodeLogin",
            "business/doctorLogin/phonePasswordLogin",
            "business/doctorLogin/emailPasswordLogin" -> {
                // The phone and email endpoints are read directly for a top-level "token" string,
                // with no success check of their own.
                val token = json.getString("token")
                toMainActivity(token)
            }
        }
    }

    /**
     * Stores the token as the authorization before opening the main screen, then closes the
     * hosting activity so the back button does not return to login.
     */
    private fun toMainActivity(token: String) {
        AppConfig.setAuthorization(token)
        startNewActivity(MainActivity::class.java)
        activity?.finish()
    }

    override fun onError(msg: String, code: String) = showToast(msg)

    /**
     * Shows only the inputs for the current type and relabels the switch links, whose text
     * clickTools later reads. For example, in type 3 the left link reads SMS login, the right one
     * register and the centre one password login; tapping the left one sets type 1, which brings
     * back the phone and code fields and hides email and password.
     */
    private fun setUiView() {
        mBinding?.let { bun ->
            when (ContentUtils.loginType.value) {
                3 -> {
                    bun.centerLoginType.visibility = View.VISIBLE
                    bun.phoneLayout.visibility = View.GONE
                    bun.codeLayout.visibility = View.GONE
                    bun.ePassEdit.visibility = View.VISIBLE
                    bun.eMailEdit.visibility = View.VISIBLE
                    bun.leftLoginType.text = "短信登录"
                    bun.rightLoginType.text = "注册"
                    bun.centerLoginType.text = "密码登录"
                    bun.savePassLayout.visibility = View.VISIBLE
                    bun.forgetPass.visibility = View.VISIBLE
                }

                // SMS-code mode needs no password, so the save-password and forgot-password
                // controls are hidden along with the email and password fields.
                1 -> {
                    bun.centerLoginType.visibility = View.GONE
                    bun.phoneLayout.visibility = View.VISIBLE
                    bun.codeLayout.visibility = View.VISIBLE
                    bun.ePassEdit.visibility = View.GONE
                    bun.eMailEdit.visibility = View.GONE
                    bun.leftLoginType.text = "密码登录"
                    bun.rightLoginType.text = "邮箱登录"
                    bun.savePassLayout.visibility = View.GONE
                    bun.forgetPass.visibility = View.GONE
                }

                // Phone-password mode reuses the phone row but hides the code row, and shows the
                // same password field that email mode uses.
                2 -> {
                    bun.phoneLayout.visibility = View.VISIBLE
                    bun.codeLayout.visibility = View.GONE
                    bun.ePassEdit.visibility = View.VISIBLE
                    bun.eMailEdit.visibility = View.GONE
                    bun.centerLoginType.visibility = View.GONE
                    bun.leftLoginType.text = "短信登录"
                    bun.rightLoginType.text = "邮箱登录"
                    bun.savePassLayout.visibility = View.VISIBLE
                    bun.forgetPass.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Cancels the verification-code countdown bound to the getCode view when the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        TimeUtils(mBinding!!.getCode).cancel()
    }

    override fun initClick(v: View?) {
        when (v?.id) {
            mBinding!!.selectedArea.id -> {
                (activity as BaseActivity<*>).startNewActivityForResult(
                    SelectPhoneAreaCodeActivity::class.java,
                    null,
                    102
                )
            }

            // LoginPresenterUtils.getCode returns an empty string when the code request goes
            // ahead, and the countdown then starts; any other text is shown as a toast. A null
            // login type skips the call, leaving message null, so an empty toast is shown.
            mBinding!!.getCode.id -> {
                var message = ContentUtils.loginType.value?.run {
                    LoginPresenterUtils.getCode(
                        mPresenter as FastPresenter,
                        mBinding!!.ePhoneEdit,
                        this,
                        mBinding!!.selectedArea.text.toString()
                    )
                }
                if (message == "") {
                    TimeUtils(mBinding!!.getCode).RunTimer()
                } else {
                    showToast(message.orEmpty())
                }
            }

            mBinding!!.loginBtn.id -> {
                login()
            }

            mBinding!!.agreementTv.id -> {
                startNewActivity(
                    TextViewHtmlActivity::class.java,
                    Bundle().apply {
                        putString("type", "5")
                        putString("title", "用户协议")
                    }
                )
            }

            mBinding!!.privacyPolicyTv.id -> {
                startNewActivity(
                    TextViewHtmlActivity::class.java,
                    Bundle().apply {
                        putString("type", "6")
                        putString("title", "隐私协议")
                    }
                )
            }

            mBinding!!.savePassLayout.id -> {
                // Toggles the remember-password flag; login() reads this selected state to decide
                // whether to store the password.
                mBinding!!.saveImg.isSelected = !mBinding!!.saveImg.isSelected
            }

            mBinding!!.rightLoginType.id -> {
                clickTools(mBinding!!.rightLoginType)
            }

            mBinding!!.leftLoginType.id -> {
                clickTools(mBinding!!.leftLoginType)
            }

            mBinding!!.centerLoginType.id -> {
                clickTools(mBinding!!.centerLoginType)
            }

            mBinding!!.forgetPass.id -> {
                startNewActivity(ForgetPassActivity::class.java)
            }

            // This selected state records agreement to the user terms; both login() and the WeChat
            // button refuse to go on until it is set.
            mBinding!!.selected.id -> {
                mBinding!!.selected.isSelected = !mBinding!!.selected.isSelected
            }

            mBinding!!.wxLoginLayout.wxLogin.id -> {
                // WeChat authorization needs the WeChat app installed and the terms accepted,
                // checked in that order. The request asks for the userinfo scope, and the result
                // arrives later through WeChatEvent, not as a return value here.
                if (BaseApp.wxapi.isWXAppInstalled.not()) {
                    showToast("请先安装微信！")
                    return
                }
                if (mBinding!!.selected.isSelected.not()) {
                    ToastUtil.show("请先阅读并同意《用户协议》和《隐私协议》")
                    return
                }
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "none"
                BaseApp.wxapi.sendReq(req)
            }
        }
    }


    /**
     * Acts on the link's visible text rather than its id, so the labels set in setUiView must
     * match these strings exactly; any other text is ignored. The register label opens a separate
     * screen instead of changing the type.
     */
    private fun clickTools(view: TextView) {
        when (view.text) {
            "密码登录" -> {
                ContentUtils.loginType.value = 2
            }

            "注册" -> {
                startNewActivity(RegisterActivity::class.java)
            }

            "短信登录" -> {
                ContentUtils.loginType.value = 1
            }

            "邮箱登录" -> {
                ContentUtils.loginType.value = 3
            }
        }
    }

    /**
     * Checks that the terms are accepted, then validates the fields of the current login type and
     * posts to that type's endpoint. Any validation failure shows a toast and returns before
     * anything is stored or sent.
     */
    private fun login() {
        if (mBinding!!.selected.isSelected.not()) {
            ToastUtil.show("请先阅读并同意《用户协议》和《隐私协议》")
            return
        }
        ViseLog.d("保存密码====******")
        when (ContentUtils.loginType.value) {
            3 -> {
                val email = mBinding!!.eMailEdit.text.toString()
                if (!StringUtils.isEmail(email)) {
                    showToast(resources.getString(R.string.eMailError))
                    return
                }
                val pass = mBinding!!.ePassEdit.text.toString()
                if (StringUtils.isEmpty(pass)) {
                    showToast(resources.getString(R.string.passWordError))
                    return
                }
                // When saving is on, stores the password under the typed email; otherwise stores
                // an empty string, which the text watcher treats as nothing saved.
                if (mBinding!!.saveImg.isSelected)
                    AppConfig.setLoginPass(
                        mBinding!!.eMailEdit.text.toString(),
                        mBinding!!.ePassEdit.text.toString()
                    )
                else
                    AppConfig.setLoginPass(
                        mBinding!!.eMailEdit.text.toString(),
                        ""
                    )
                mPresenter.post(
                    HttpUtils.login("", pass, "", email),
                    "business/doctorLogin/emailPasswordLogin"
                )
            }

            // SMS login sends the phone, the typed code and the selected area code, with an empty
            // password; no password is stored in this mode.
            1 -> {
                val phone = mBinding!!.ePhoneEdit.text.toString()
                if (!StringUtils.isPhoneNumberValid(phone)) {
                    showToast(resources.getString(R.string.phone_error))

                    return
                }
                val code = mBinding!!.eCodeEdit.text.toString()
                if (StringUtils.isEmpty(code)) {
                    showToast(resources.getString(R.string.codeError))
                    return
                }
                val area = mBinding!!.selectedArea.text.toString()
                mPresenter.post(
                    HttpUtils.login(phone, "", code, areaCode = area),
                    "business/doctorLogin/phoneCodeLogin"
                )
            }

            else -> {
                val phone = mBinding!!.ePhoneEdit.text.toString()
                if (!StringUtils.isPhoneNumberValid(phone)) {
                    showToast(resources.getString(R.string.phone_error))
                    return
                }
                val pass = mBinding!!.ePassEdit.text.toString()
                if (StringUtils.isEmpty(pass)) {
                    showToast(resources.getString(R.string.passWordError))
                    return
                }
                // Same store-or-clear rule as the email branch, keyed by the phone number.
                if (mBinding!!.saveImg.isSelected)
                    AppConfig.setLoginPass(
                        mBinding!!.ePhoneEdit.text.toString(),
                        mBinding!!.ePassEdit.text.toString()
                    )
                else
                    AppConfig.setLoginPass(
                        mBinding!!.ePhoneEdit.text.toString(),
                        ""
                    )
                // The area code is taken from the label that onActivityResult fills from the area
                // picker.
                val area = mBinding!!.selectedArea.text.toString()
                mPresenter.post(
                    HttpUtils.login(
                        phone,
                        pass,
                        areaCode = area
                    ), "business/doctorLogin/phonePasswordLogin"
                )
            }
        }
    }

    /**
     * When the result code is 102, the result intent is expected to carry a
     * SelectPhoneAreaCodeBean.AreaCodeListBean under "data", and its area code becomes the label
     * text that later login and code requests send.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 102) {
            val re = data?.extras?.getSerializable("data") as SelectPhoneAreaCodeBean.AreaCodeListBean
            mBinding!!.selectedArea.text = re.areaCode
        }
    }

}
