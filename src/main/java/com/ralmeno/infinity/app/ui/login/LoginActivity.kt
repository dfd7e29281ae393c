/*
 * Hosts LoginFragment and finishes the login flow: login replies arrive in onSuccess, are turned
 * into a stored authorization token, and MainActivity is opened. A WeChat login reply without a
 * token leads to WeChatBindPhoneActivity instead. Activity results are passed on to the hosted
 * fragment.
 */
package com.ralmeno.infinity.app.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ralmeno.infinity.app.ui.MainActivity
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ActivitySettingCasePhotosBinding
import com.zz.martin.app.AppConfig
import com.zz.martin.base.activity.BaseMvpActivity
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.bean.LoginResp
import com.zz.martin.ext.configSystemBar
import com.zz.martin.ext.gson
import com.zz.martin.ext.logd
import com.zz.martin.ext.loge
import com.zz.martin.utils.CJSON

class LoginActivity :
    BaseMvpActivity<ActivitySettingCasePhotosBinding, FastPresenter, FastModel>(),
    FastContract.IView {

    /**
     * Passed as extras to WeChatBindPhoneActivity when the WeChat login reply has no token.
     */
    private var openid = ""
    private var unionid = ""
    override fun initBinding(): ActivitySettingCasePhotosBinding =
        ActivitySettingCasePhotosBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        configSystemBar{
            statusBarBlackFont = true
            applyNavigationBarView = mBinding.root
        }
        // The fragment is added after a 500 ms delay on the container and gets this activity's
        // intent extras as its arguments. commitAllowingStateLoss lets the commit go through even
        // if state was saved during the delay.
        mBinding.container.postDelayed({
            val fragment = LoginFragment()
            fragment.arguments = intent.extras
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commitAllowingStateLoss()
        }, 500)
    }

    override fun initClick(v: View?) {
    }

    override fun initPresenter() {

    }

    override fun onSuccess(json: CJSON, code: String) {
        logd("登录返回数据：$json")
        when(code){
            "business/doctorLogin/appWxLogin" -> {//微信登录成功后接口
                // A null JSON string or a Gson failure, which is logged, yields null, so the reply
                // is then ignored without a message.
                val loginResp = json.toJSONString()?.let {
                    try {
                        gson.fromJson(it, LoginResp::class.java)
                    } catch (e: Exception) {
                        loge(e.stackTraceToString())
                        null
                    }
                }
                loginResp?.let { resp ->
                    if (!resp.success()) {
                        showToast(resp.msg)
                        return
                    }
                    val token = resp.data?.token
                    // A successful reply without a token opens the bind-phone screen with the
                    // WeChat ids and leaves this activity open; only a token goes on to
                    // MainActivity.
                    if (token.isNullOrEmpty()) {
                        //跳转绑定手机号界面
                        startActivity(Intent(this, WeChatBindPhoneActivity::class.java).apply {
                            putExtra("openid", openid)
                            putExtra("unionid", unionid)
                        })
                        return
                    }
                    toMainActivity(token)
                }
            }

            "business/doctorLogin/phonePasswordLogin","business/doctorLogin/emailPasswordLogin","business/doctorLogin/phoneCodeLogin" -> {
                // These three endpoints carry the token as a top-level "token" field and skip the
                // success check done for WeChat.
                val token = json.getString("token")
                toMainActivity(token)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every result to the first fragment in the manager, so the hosted fragment sees
        // results for requests started through this activity.
        supportFragmentManager.fragments?.get(0)
            ?.onActivityResult(requestCode, resultCode, data)
    }

    private fun toMainActivity(token: String) {
        // The token is saved through AppConfig before MainActivity starts, and finish removes the
        // login screen from the back stack.
        AppConfig.setAuthorization(token)
        startNewActivity(MainActivity::class.java)
        finish()
    }

    override fun onError(msg: String, code: String) {
        showToast(msg)
    }
}
