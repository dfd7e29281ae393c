/*
 * Receives WeChat SDK callbacks after a login request and turns them into WeChatEvent emissions.
 * The shared IWXAPI routes each incoming intent to onReq or onResp. For a successful login
 * response, the code is exchanged through WeChatViewModel for user info, and the resulting openid
 * and unionid are emitted as success. Other login outcomes emit a failure, and non-login responses
 * just close the activity.
 */
package com.ralmeno.infinity.app.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.zz.martin.app.BaseApp
import com.zz.martin.base.activity.BaseComposeActivity
import com.zz.martin.event.WeChatEvent
import com.zz.martin.ext.loge
import com.zz.martin.ext.logv
import com.zz.martin.ext.toJson
import kotlinx.coroutines.launch

/**
 * 微信登录响应 Activity
 */
class WXEntryActivity : BaseComposeActivity(), IWXAPIEventHandler {

    private val api: IWXAPI by lazy { BaseApp.wxapi }

    private val weChatViewModel by viewModels<WeChatViewModel>()

    @Composable
    override fun ComposeContent() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent pointing at the newest callback intent when this existing
        // activity instance is reused.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        logv("openid = ${req.openId}")
    }

    override fun onResp(resp: BaseResp) {
        // Only login responses are handled; any other response type closes the activity without
        // emitting an event.
        if (resp.type != RETURN_MSG_TYPE_LOGIN) {
            finish()
            return
        }

        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                lifecycleScope.launch {
                    loading(true)
                    // The cast to SendAuth.Resp relies on the type check above. The one-time code
                    // is exchanged for user info.
                    val data = weChatViewModel.getWeChatUserInfo((resp as SendAuth.Resp).code)
                    logv("获取微信用户信息：${data.toJson()}")
                    if (data == null) {
                        authFailed("获取微信用户信息失败")
                    } else {
                        // Missing ids become empty strings, so success is still emitted.
                        val openid = data.openid ?: ""
                        val unionid = data.unionid ?: ""
                        authSuccess(openid, unionid)
                    }
                    finish()
                    loading(false)
                }
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                authFailed("微信授权失败")
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                authFailed("授权操作取消")
            }
            else -> {
                authFailed("微信授权失败：${resp.toJson()}")
            }
        }
    }

    private suspend fun authSuccess(openid: String, unionid: String) {
        WeChatEvent.emit(WeChatEvent.WeChatLoginSuccess(openid, unionid))
    }

    private fun authFailed(msg: String?) {
        loge(msg ?: "")
        // emit suspends, so it runs in lifecycleScope. finish runs only after the failure event
        // has been emitted.
        lifecycleScope.launch {
            WeChatEvent.emit(WeChatEvent.WeChatLoginFailed)
            finish()
        }
    }

    companion object {
        // Response type of a WeChat login (SendAuth) request
        private const val RETURN_MSG_TYPE_LOGIN = 1
    }

}
