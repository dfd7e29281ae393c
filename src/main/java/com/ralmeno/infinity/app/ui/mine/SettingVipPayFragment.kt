/*
 * Runs the VIP payment screen. Arguments fill in the price fields, the user picks WeChat Pay or
 * Alipay, and submit posts a createVipOrder request through the presenter. When the order reply
 * arrives, onSuccess stores its outTradeNo and an orderType (1 WeChat, 2 Alipay) and hands the
 * signed payload to the chosen wallet. Payment outcomes arrive as PayEvent objects carrying WeChat
 * SDK error codes. On success, queryPayResult asks the server to validate the order using the
 * stored outTradeNo and orderType, so it only makes sense after an order reply. The fragment
 * registers with EventBus in initUI and unregisters in onDestroy.
 */
package com.ralmeno.infinity.app.ui.mine

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ralmeno.infinity.app.bean.AlipayBean
import com.ralmeno.infinity.app.bean.PayEvent
import com.ralmeno.infinity.app.ui.widgets.PayHelper
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.module.databinding.ActivitySettingVipBinding
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.zz.martin.app.BaseApp
import com.zz.martin.base.afragment.BaseMvpFragment
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.base.helper.callback.MyConsumer
import com.zz.martin.base.helper.callback.MyConsumerCallBack
import com.zz.martin.base.helper.callback.MyThrowable
import com.zz.martin.base.helper.callback.MyThrowableCallBack
import com.zz.martin.bean.AnyDataResp
import com.zz.martin.bean.NoDataResp
import com.zz.martin.ext.configSystemBar
import com.zz.martin.ext.gson
import com.zz.martin.ext.loge
import com.zz.martin.ext.toJson
import com.zz.martin.utils.CJSON
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Network replies come back through onSuccess and onError, tagged with the request path that was
 * passed to mPresenter.post.
 */
class SettingVipPayFragment : BaseMvpFragment<ActivitySettingVipBinding, FastPresenter, FastModel>(), FastContract.IView {

    private var vipMessage: String = "" // VIP描述
    private var vipPrice: String = "" // VIP价格
    private var vipOriginalPrice: String = "" // VIP原价
    private var payPrice: String = "" // 支付金额
    /**
     * This value is only shown on screen; it is not sent with the order.
     */
    private var favorableAmount: Double = 0.0 // 优惠
    private var discountedPrice: Double = 0.0 // 优惠价格
    /**
     * Sent to the server as the pay method. initClick keeps it in step with the selected button,
     * but onSuccess reads the button state, not this field, to pick the wallet.
     */
    private var payWay = 2//2微信 4支付宝
    private var purchaseType = 1//购买类型
    /**
     * Both defaults of 1 are also the fallbacks initUI uses when the argument key is missing.
     */
    private var vipId = 1//vip id
    /**
     * 0 means no coupon; initClick then sends an empty string instead of the id.
     */
    private var couponId = 0 //优惠券id
    private var couponAmount = 0
    private var mIsActivity: Boolean? = false
    /**
     * Set from the order reply and read later by queryPayResult; it stays empty until an order has
     * been created.
     */
    private var outTradeNo = ""
    /**
     * 1 after a WeChat order, 2 after Alipay; passed as orderType when validating the payment.
     */
    private var orderType = 1

    companion object {
        /**
         * Sets arguments before the fragment is attached so initUI can read them; the non-null
         * assertions there depend on arguments being present.
         */
        fun newInstance(bundle: Bundle, isActivity: Boolean? = false): SettingVipPayFragment {
            val fragment = SettingVipPayFragment()
            fragment.arguments = bundle
            fragment.mIsActivity = isActivity
            return fragment
        }
    }

    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        requireActivity().configSystemBar {
            setStatusBarBlackFont(true)
            setApplyStatusBarView(mBinding.root)
            setApplyNavigationBarView(mBinding.root)
        }
        //注册事件
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        initBack(mBinding.titleLayout.backIv)
        mBinding.titleLayout.titleTv.text = "支付"
        /** VIP描述 */
        vipMessage = arguments?.getString("vipMessage").toString()
        /** VIP价格 */
        vipPrice = arguments?.getString("vipPrice").toString()
        /** VIP原价 */
        vipOriginalPrice = arguments?.getString("vipOriginalPrice").toString()
        /** 支付金额 */
        payPrice = arguments?.getString("payPrice").toString()
        /** 优惠价格 */
        discountedPrice = arguments?.getDouble("discountedPrice", 0.0)!!
        /** 购买类型 */
        purchaseType = arguments?.getInt("purchaseType", 1)!!
        /** vipId */
        vipId = arguments?.getInt("vipId", 1)!!
        /** couponId */
        couponId = arguments?.getInt("couponId", 0)?: 0
        /** couponAmount */
        couponAmount = arguments?.getInt("couponAmount", 0)?: 0
        /** 支付方式选择*/
        mBinding.newShareBtn.isSelected = true
        // WeChat is preselected, matching the default payWay of 2.
        mBinding.newNoShareBtn.isSelected = false
        addClick(mBinding.newShareBtn)
        addClick(mBinding.newNoShareBtn)
        addClick(mBinding.submit)

        mBinding.vipMessage.text = vipMessage
        mBinding.price.text = "¥$vipPrice"
        // A non-zero coupon amount replaces the discount: couponAmount 20 with discountedPrice
        // 15.5 shows "减¥20.0", while couponAmount 0 shows "减¥15.5".
        favorableAmount = if(couponAmount!=0)  couponAmount.toDouble() else discountedPrice
        mBinding.dprice.text = "减¥$favorableAmount"
        // The total line repeats vipPrice; favorableAmount is not subtracted here.
        mBinding.allPrice.text = "¥$vipPrice"

    }

    override fun initPresenter() {
        // Must run before any post call so the presenter has its model and view.
        mPresenter.setVM(mModel, this)
    }

    /**
     * Each branch matches one endpoint path; replies for other paths are ignored.
     */
    override fun onSuccess(json: CJSON, code: String) {
        when(code){
            "business/doctorUser/createVipOrder" -> {
                val bean = CJSON.getResults(json, AlipayBean::class.java)
                // Stored before the wallet is launched, so a later successful PayEvent can query
                // this order.
                outTradeNo = bean.outTradeNo
                //确认支付方式
                if(mBinding.newShareBtn.isSelected){
                    //微信支付
                    startWeChatPay(bean!!)
                    orderType = 1
                }else{
                    //支付宝支付
                    PayHelper.getInstance().AliPay(activity, bean.aliAppResult)
                    orderType = 2
                }
            }
        }
    }

    /**
     * Only order-creation failures show a toast; nothing is stored, so outTradeNo keeps its
     * previous value.
     */
    override fun onError(msg: String, code: String) {
        when(code){
            "business/doctorUser/createVipOrder" ->{
                showToast(msg)
            }
        }
    }

    //启动微信支付
    private fun startWeChatPay(data: AlipayBean) {
        // Copies the server-signed fields one-to-one into PayReq. sendReq only hands the request
        // to the WeChat app and returns no payment result; this fragment learns the outcome only
        // through payEvent.
        val api = BaseApp.wxapi
        val req = PayReq()
        req.appId = data.wechatAppPayResult.appid
        req.partnerId = data.wechatAppPayResult.partnerid
        req.prepayId = data.wechatAppPayResult.prepayid
        req.nonceStr = data.wechatAppPayResult.noncestr
        req.timeStamp = data.wechatAppPayResult.timestamp
        req.packageValue = data.wechatAppPayResult.pack
        req.sign = data.wechatAppPayResult.paySign
        req.signType = data.wechatAppPayResult.signType
        api.sendReq(req)
    }

    /**
     * The two pay buttons act as a radio pair: each tap selects one, clears the other and updates
     * payWay.
     */
    override fun initClick(view: View?) {
        super.initClick(view)
        val id = view?.id
        if (id == mBinding.newShareBtn.id) {
            mBinding.newShareBtn.isSelected = true
            mBinding.newNoShareBtn.isSelected = false
            payWay = 2
        } else if (id == mBinding.newNoShareBtn.id) {
            mBinding.newShareBtn.isSelected = false
            mBinding.newNoShareBtn.isSelected = true
            payWay = 4
        } else if (id == mBinding.submit.id) {
            // Prices are parsed at submit time, so non-numeric vipPrice or vipOriginalPrice throws
            // NumberFormatException here.
            mPresenter.post(
                HttpUtils.createVipOrder(
                    vipOriginalPrice.toDouble(),
                    vipPrice.toDouble(),
                    payWay,
                    vipId,
                    purchaseType,
                    couponId = if (couponId == 0) "" else "${couponId}"
                ),
                "business/doctorUser/createVipOrder"
            )
        }
    }

    /**
     * Delivered on the main thread, so the toasts and the lifecycleScope launch in queryPayResult
     * run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payEvent(payEvent: PayEvent?) {
        // A null event or any other code falls through with no action.
        when(payEvent?.errCode){
            BaseResp.ErrCode.ERR_OK ->{
                //支付成功
                showToast("正在查询支付结果")
                queryPayResult()
            }
            BaseResp.ErrCode.ERR_USER_CANCEL ->{
                showToast("支付取消")
            }
            BaseResp.ErrCode.ERR_COMM ->{
                //支付失败
                showToast("支付失败")
            }
        }
    }

    /**
     * Calls validatePayFinish once with the stored order fields and suspends until one of the Rx
     * callbacks resumes the coroutine.
     */
    private fun queryPayResult() {
        lifecycleScope.launch {
            loading(true)
            val params = mapOf("orderType" to orderType, "outTradeNo" to outTradeNo)
            // Bridges the callback-based Rx request into a suspending call. The subscription is
            // registered with mRxManager, and each callback path resumes with a parsed reply or
            // null.
            val resp = suspendCancellableCoroutine<AnyDataResp?> { continuation ->
                mPresenter.mRxManager!!.register(
                    mPresenter.mIModel!!.get(params.toMutableMap(), "balanceCallBack/validatePayFinish")
                        .subscribe(
                            MyConsumer(object : MyConsumerCallBack<CJSON> {
                                override fun onSuccess(request: CJSON, code: String) {
                                    continuation.resume(parseAnyDataResp(request.toJSONString())) {}
                                }

                                override fun onError(msg: String, code: String) {
                                    // Business errors are wrapped as NoDataResp JSON so they parse
                                    // into the same AnyDataResp type as a normal reply; code here is
                                    // the request path, so the wrapper takes "500" as throwable does.
                                    continuation.resume(parseAnyDataResp(NoDataResp("500", msg).toJson())) {}
                                }
                            }, "balanceCallBack/validatePayFinish"),
                            MyThrowable(object : MyThrowableCallBack {
                                // Network throwables are turned into the same failure shape, so
                                // resp?.success() is false and the user sees the failure toast.
                                override fun throwable(error: String) {
                                    continuation.resume(parseAnyDataResp(NoDataResp("500", error).toJson())) {}
                                }
                            })
                        )
                )
            }
            // A null resp, from a parse failure, also counts as failure.
            if(resp?.success() == true){
                showToast("支付成功")
                // Posted before this screen closes, so listeners for this string can react to the
                // purchase.
                EventBus.getDefault().post("open_vip_pay_success")
                // Tablets pop the fragment off the stack; phones close it through the activity's
                // back handling.
                if (BaseApp.isPad()) {
                    //平板
                    pop()
                } else {
                    //手机
                    mActivity.onBackPressed()
                }
            }else{
                showToast("支付失败")
            }
            // Runs after either toast, but if lifecycleScope is cancelled while the request is
            // suspended, the CancellationException skips this line.
            loading(false)
        }
    }

    //将json解析为AnyDataResp，解析失败时返回null
    private fun parseAnyDataResp(json: String?): AnyDataResp? {
        // Null input and malformed JSON both yield null; in the latter case the stack trace is
        // logged.
        if (json == null) return null
        return try {
            gson.fromJson(json, AnyDataResp::class.java)
        } catch (e: Exception) {
            e.stackTraceToString().loge()
            null
        }
    }

    /**
     * Pairs with the guarded register in initUI so no further events reach a destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

}
