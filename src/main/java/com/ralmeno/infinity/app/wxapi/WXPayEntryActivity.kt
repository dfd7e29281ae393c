package com.ralmeno.infinity.app.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.ralmeno.infinity.app.bean.PayEvent
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.zz.martin.app.BaseApp
import org.greenrobot.eventbus.EventBus

/**
 * 微信支付结果回调: WeChat opens this screen with the result of a PayReq; it is handed on as a
 * PayEvent to the pay screen, which asks the server whether the order is paid.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An intent that does not come from WeChat carries no result: the screen just closes.
        if (!BaseApp.wxapi.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        BaseApp.wxapi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(PayEvent().apply { errCode = resp.errCode })
        }
        finish()
    }
}
