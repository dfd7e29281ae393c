package com.ralmeno.infinity.app.ui.widgets

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.ralmeno.infinity.app.bean.PayEvent
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.greenrobot.eventbus.EventBus

/**
 * Hands a VIP order to the Alipay SDK. The SDK blocks until the payer is done, so AliPay runs it
 * off the main thread and posts the outcome as a PayEvent in WeChat's result codes, the event the
 * pay screen already takes from a WeChat payment.
 */
class PayHelper private constructor() {

    fun AliPay(activity: Activity?, orderInfo: String?) {
        if (activity == null) return
        Thread {
            val result = PayTask(activity).payV2(orderInfo ?: "", true)
            EventBus.getDefault().post(PayEvent().apply { errCode = errCodeOf(result["resultStatus"]) })
        }.start()
    }

    companion object {
        private val helper by lazy { PayHelper() }

        @JvmStatic
        fun getInstance(): PayHelper = helper

        /**
         * 9000 paid and 8000 still in process both go on to the server check of the order; 6001 is
         * the payer leaving the cashier; anything else failed.
         */
        private fun errCodeOf(resultStatus: String?): Int = when (resultStatus) {
            "9000", "8000" -> BaseResp.ErrCode.ERR_OK
            "6001" -> BaseResp.ErrCode.ERR_USER_CANCEL
            else -> BaseResp.ErrCode.ERR_COMM
        }
    }
}
