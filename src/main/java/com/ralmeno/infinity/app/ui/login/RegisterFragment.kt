/*
 * Runs an email registration screen that also offers WeChat sign-in and links to the other login
 * modes. initUI registers every clickable view, so initClick can route taps by view id, and it
 * listens for WeChat results while the fragment is started. Requests go through the presenter, and
 * replies return to onSuccess or onError keyed by the endpoint path. A successful email
 * registration sends the user back to LoginActivity. A WeChat reply either opens phone binding or
 * stores the token and opens MainActivity. The openid and unionid fields carry data from the event
 * listener to onSuccess.
 */
package com.ralmeno.infinity.app.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralmeno.infinity.app.presenter.LoginPresenter
import com.ralmeno.infinity.app.presenter.LoginPresenterUtils
import com.ralmeno.infinity.app.ui.MainActivity
import com.ralmeno.infinity.app.ui.TextViewHtmlActivity
import com.ralmeno.infinity.app.util.ContentUtils
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ActivityRegisterBinding
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.zz.martin.app.AppConfig
import com.zz.martin.app.BaseApp
import com.zz.martin.base.activity.BaseActivity
import com.zz.martin.base.afragment.BaseMvpFragment
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastModel
import com.zz.martin.bean.LoginResp
import com.zz.martin.common.viselog.ViseLog
import com.zz.martin.event.WeChatEvent
import com.zz.martin.ext.gson
import com.zz.martin.ext.loge
import com.zz.martin.utils.CJSON
import com.zz.martin.utils.StringUtils
import com.zz.martin.utils.TimeUtils
import com.zz.martin.utils.ToastUtil
import kotlinx.coroutines.launch

class RegisterFragment : BaseMvpFragment<ActivityRegisterBinding, LoginPresenter, FastModel>(),
    FastContract.IView {
    /**
     * Stays empty until a WeChat success event arrives; onSuccess later forwards both ids to the
     * phone-binding screen.
     */
    private var openid = ""
    private var unionid = ""
    override fun initUI(v: View?, savedInstanceState: Bundle?) {
        mBinding?.loginBtn?.let { addClick(it) }
        mBinding?.agreementTv?.let { addClick(it) }
        mBinding?.privacyPolicyTv?.let { addClick(it) }
        mBinding?.leftLoginType?.let { addClick(it) }
        mBinding?.rightLoginType?.let { addClick(it) }
        mBinding?.centerLoginType?.let { addClick(it) }
        mBinding?.getCode?.let { addClick(it) }
        mBinding?.wxLoginLayout?.wxLogin?.let { addClick(it) }
        mBinding?.selected?.let { addClick(it) }

        // Collection is tied to the fragment's STARTED state: it is cancelled when the fragment
        // stops and resubscribed when it starts again.
        viewLifecycleOwner.lifecycleScope.launch {
            this@RegisterFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                WeChatEvent.collect {
                    when (it) {
                        is WeChatEvent.WeChatLoginSuccess -> {
                            openid = it.openid
                            unionid = it.unionid
                            // The endpoint path is also the code that onSuccess matches on.
                            // loginType is 4 on a pad and 1 otherwise; equipmentType is always 1.
                            mPresenter.get(
                                mutableMapOf<String, Any?>(
                                    "openid" to openid,
                                    "unionid" to unionid,
                                    "registrationId" to AppConfig.registerId,
                                    "equipmentType" to 1,
                                    "loginType" to if (BaseApp.isPad()) 4 else 1,
                                ),
                                "business/doctorLogin/appWxLogin"
                            )
                        }

                        // Events other than success or failure are ignored.
                        WeChatEvent.WeChatLoginFailed -> showToast("登录失败")

                        else -> {}
                    }
                }
            }
        }
    }

    override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }

    /**
     * Only the two endpoint paths used by this fragment are handled; any other code is ignored.
     */
    override fun onSuccess(json: CJSON, code: String) {
        if (code == "business/doctorLogin/emailRegisterUser") {
            val intent = Intent(context, LoginActivity::class.java)
            // CLEAR_TASK together with NEW_TASK empties the back stack, so Back cannot return to
            // the registration screen.
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } else if (code == "business/doctorLogin/appWxLogin") {
            // If the JSON does not parse, the stack trace is logged and dt is null, so nothing
            // further happens and no toast is shown.
            val dt = json.toJSONString()?.let {
                try {
                    gson.fromJson(it, LoginResp::class.java)
                } catch (e: Exception) {
                    e.stackTraceToString().loge()
                    null
                }
            }
            dt?.run {
                if (success()) {
                    // A null or empty token sends the user to phone binding, passing the cached
                    // openid and unionid; the host activity stays open and must be a BaseActivity
                    // for the cast.
                    if (data?.token.isNullOrEmpty()){
                        (activity as BaseActivity<*>).run {
                            val intent = Intent(this, WeChatBindPhoneActivity::class.java).apply {
                                putExtra("openid", openid)
                                putExtra("unionid", unionid)
                            }
                            startActivity(intent)
                        }
                    }else
                    toMainActivity(data?.token!!)
                } else {
                    // Shows the server's message when success() is false.
                    showToast(msg)
                }
            }
        }
    }

    /**
     * The token must be saved in AppConfig before MainActivity starts; the host activity is then
     * finished so Back does not return here.
     */
    private fun toMainActivity(token: String) {
        AppConfig.authorization = token
        startNewActivity(MainActivity::class.java)
        activity?.finish()
    }

    override fun onError(msg: String, code: String) {
        showToast(msg)
    }

    override fun initClick(v: View?) {
        ViseLog.d("登录点击===${v?.id}")
        when (v?.id) {
            mBinding?.loginBtn?.id -> {
                // Both email registration and WeChat sign-in stop with a toast until the agreement
                // toggle is selected.
                if (mBinding?.selected?.isSelected == false) {
                    ToastUtil.show("请先阅读并同意《用户协议》和《隐私协议》")
                    return
                }
                login()
            }

            mBinding?.agreementTv?.id -> startNewActivity(TextViewHtmlActivity::class.java, bundleOf("type" to "5", "title" to "用户协议"))
            mBinding?.privacyPolicyTv?.id -> startNewActivity(TextViewHtmlActivity::class.java, bundleOf("type" to "6", "title" to "隐私协议"))
            mBinding?.rightLoginType?.id -> clickTools(mBinding?.rightLoginType!!)
            mBinding?.leftLoginType?.id -> clickTools(mBinding?.leftLoginType!!)
            mBinding?.centerLoginType?.id -> clickTools(mBinding?.centerLoginType!!)
            // LoginPresenterUtils.getCode returns an empty string when the code request went ahead
            // and an error text otherwise. The countdown timer on the button starts only in the
            // empty case.
            mBinding?.getCode?.id -> {
                val str =
                    LoginPresenterUtils.getCode(mPresenter, mBinding?.eMailEdit!!, 3, "")
                if (str.isEmpty()) {
                    TimeUtils(mBinding?.getCode!!).RunTimer()
                } else {
                    showToast(str)
                }
            }
            mBinding?.wxLoginLayout?.wxLogin?.id -> {
                if (mBinding?.selected?.isSelected == false) {
                    ToastUtil.show("请先阅读并同意《用户协议》和《隐私协议》")
                    return
                }
                // The auth result does not come back here; it arrives later as a WeChatEvent,
                // which the collector in initUI handles.
                val wxapi = BaseApp.wxapi
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "none"
                wxapi.sendReq(req)
            }
            mBinding?.selected?.id -> {
                // The selected flag on this view is the agreement state checked by the login and
                // WeChat branches.
                mBinding?.selected?.setSelected(!mBinding?.selected!!.isSelected());
            }
        }
    }

    /**
     * The login mode is chosen by matching the visible label: password sets 2, SMS 1, email 3. The
     * register label instead starts RegisterActivity.
     */
    private fun clickTools(view: TextView) {
        when (view.text) {
            "密码登录" -> ContentUtils.loginType.value = 2
            "短信登录" -> ContentUtils.loginType.value = 1
            "邮箱登录" -> ContentUtils.loginType.value = 3
            "注册" -> startNewActivity(RegisterActivity::class.java)
        }
        // Runs after every branch, so the register label opens LoginActivity as well as
        // RegisterActivity. An unmatched label only opens LoginActivity.
        startNewActivity(LoginActivity::class.java)
    }

    /**
     * Checks run in order: email format, then a non-empty code, then a non-empty password. The
     * first failure shows its toast and stops. For example, a valid email with an empty code shows
     * codeError, and the password is never checked. Only when all three pass are the fields read
     * again and posted.
     */
    private fun login() {
        var str = mBinding?.eMailEdit?.text.toString()
        //邮箱验证
        if (!StringUtils.isEmail(str)) {
            showToast(resources.getString(R.string.eMailError))
        } else {
            str = mBinding?.eCodeEdit?.text.toString()
            if (StringUtils.isEmpty(str)) {
                showToast(resources.getString(R.string.codeError))
            } else {
                str = mBinding?.ePassEdit?.text.toString()
                if (StringUtils.isEmpty(str)) {
                    showToast(resources.getString(R.string.passWordError))
                } else {
                    mPresenter.post(
                        HttpUtils.reqEmailRegisterUsersVO(
                            mBinding?.eMailEdit?.text.toString(),
                            mBinding?.ePassEdit?.text.toString(),
                            mBinding?.eCodeEdit?.text.toString(),
                        ), "business/doctorLogin/emailRegisterUser"
                    )
                }
            }
        }
    }
}
