/*
 * Drives WeChat sign-in. getWeChatUserInfo chains the code-for-token exchange into the profile
 * fetch. wechatLogin sends the ids to the backend and stores the token it returns.
 * wechatRegisterHasPhone reports a phone bind as a boolean. The login's Rx subscription is kept in
 * disposables, which onCleared clears so a pending request stops calling back.
 */
package com.ralmeno.infinity.app.wxapi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmeno.infinity.app.ui.login.ReqLoginWechatLogin
import com.zz.martin.app.AppConfig
import com.zz.martin.app.BaseApp
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.helper.callback.MyConsumer
import com.zz.martin.base.helper.callback.MyConsumerCallBack
import com.zz.martin.base.helper.callback.MyThrowable
import com.zz.martin.base.helper.callback.MyThrowableCallBack
import com.zz.martin.bean.WeChatBindPhoneReq
import com.zz.martin.ext.loge
import com.zz.martin.repo.LoginRepo
import com.zz.martin.utils.CJSON
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch

class WeChatViewModel: ViewModel() {
    private val weChatRepo = WeChatRepo()
    private val loginRepo = LoginRepo()
    private val disposables = CompositeDisposable()

    suspend fun getWeChatUserInfo(authCode: String): WeChatUserInfo? {
        // A null token result ends the chain with null before any profile request.
        val (accessToken, openid) = getAccessToken(authCode) ?: return null
        return weChatRepo.getUserInfo(accessToken, openid)
    }

    private suspend fun getAccessToken(authCode: String): Pair<String, String>? {
        val res = weChatRepo.getAccessToken(authCode) ?: return null
        // Missing fields become empty strings, so only a null token result stops
        // getWeChatUserInfo.
        return res.accessToken.orEmpty() to res.openid.orEmpty()
    }

    /** Binds the phone to the WeChat account (POST bandPhoneNumber); onResult gets whether it worked. */
    fun wechatRegisterHasPhone(req: WeChatBindPhoneReq, onResult: (Boolean) -> Unit) {
        // A null response counts as false, as does any response whose success() is not true.
        viewModelScope.launch { onResult(loginRepo.weChatBindPhone(req)?.success() == true) }
    }

    /** Signs in with the WeChat ids (GET appWxLogin) and stores the token it returns. */
    fun wechatLogin(req: ReqLoginWechatLogin) {
        // loginType is 4 on a pad and 1 otherwise.
        val params = mapOf(
            "openid" to req.openid,
            "unionid" to req.unionid,
            "registrationId" to AppConfig.registerId,
            "equipmentType" to 1,
            "loginType" to if (BaseApp.isPad()) 4 else 1,
        )
        val path = "business/doctorLogin/appWxLogin"
        disposables.add(FastModel().get(params, path).subscribe(MyConsumer(object : MyConsumerCallBack<CJSON> {
            override fun onSuccess(request: CJSON, code: String) {
                val token = request.getJSONObject("data")?.getString("token")
                // An absent data object or an empty token leaves the stored authorization
                // unchanged.
                if (!token.isNullOrEmpty()) AppConfig.setAuthorization(token)
            }

            // Backend errors and thrown errors are only logged, so the caller gets no signal of
            // failure.
            override fun onError(msg: String, code: String) = loge("$code: $msg")
        }, path), MyThrowable(object : MyThrowableCallBack {
            override fun throwable(error: String) = loge("$path: $error")
        })))
    }

    override fun onCleared() = disposables.clear()
}
