/*
 * Shows a rejected withdrawal record and lets the user resubmit it with a new invoice image or
 * payment method. initUI fills the view from the "data" argument and seeds the invoice URL,
 * payment method and stored Alipay name and account. Clicks lead to confirm, the picture picker or
 * the payment-method sheet. A picked image comes back through onActivityResult, is uploaded by the
 * presenter, and its URL is stored in onSuccess. confirm validates the input, asks for Alipay
 * details if the name is missing, then posts the withdrawal; on success the screen closes and an
 * EventBus Message with what 200 is sent.
 */
package com.ralmeno.infinity.app.ui.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Message
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.ralmeno.infinity.app.bean.UploadPhotosPdfBean
import com.ralmeno.infinity.app.bean.WithDrawRecord
import com.ralmeno.infinity.app.ui.widgets.AliPayDialog
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.app.util.SharePreUtil
import com.ralmeno.infinity.module.databinding.ActivitySettingInvoiceReturnBinding
import com.luck.picture.lib.PictureSelector
import com.lxj.xpopup.XPopup
import com.zz.martin.base.afragment.BaseMvpFragment
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.ext.configSystemBar
import com.zz.martin.ext.formatMoney
import com.zz.martin.utils.CJSON
import com.zz.martin.utils.GlideUtils
import com.zz.martin.utils.PictureSelectorUtils
import me.leefeng.promptlibrary.PromptButton
import me.leefeng.promptlibrary.PromptDialog
import org.greenrobot.eventbus.EventBus

class SettingInvoiceReturnActivity: BaseMvpFragment<ActivitySettingInvoiceReturnBinding, FastPresenter, FastModel>(), FastContract.IView{


    companion object {
        fun newInstance(): SettingInvoiceReturnActivity {
            return SettingInvoiceReturnActivity()
        }
    }

    override fun initUI(view: View?, savedInstanceState: Bundle?) {

        // If the argument is missing or of another type, data is null and every field below shows
        // empty text.
        val data = arguments?.getSerializable("data") as? WithDrawRecord

        // Keeps only the text before the first space, dropping anything after it, such as a time
        // part.
        mBinding.textTime.text = data?.withdrawalTime?.split(" ")?.get(0)
        mBinding.textMoney.setText(data?.withdrawalAmount.formatMoney())
        mBinding.textCase.text = data?.stateStr
        // A null method counts as 2, so Alipay is shown; any value other than 2 shows WeChat.
        mBinding.textWx.text = if ((data?.withdrawalMethod ?: 2) == 2){
            "支付宝"
        } else{
            "微信"
        }
        mBinding.reson.text = data?.rejectionReason
        GlideUtils.loadImage(this.context, data?.invoiceImage, mBinding.invoiceImage)


        requireActivity().configSystemBar {
            setStatusBarBlackFont(true) // 设置状态栏字体颜色为深色
            setApplyStatusBarView(mBinding.root) // 设置状态栏高度的视图
            setApplyNavigationBarView(mBinding.root) // 底部导航栏高度的视图
        }

        initBack(mBinding.titleLayout.backIv)
        mBinding.titleLayout.titleTv.text = "驳回原因"

        addClick(mBinding.shareBtn)
        addClick(mBinding.invoiceImage)
        addClick(mBinding.textWx)


        // An empty default counts as unset, so confirm opens AliPayDialog until a name is entered.
        mAliPayName = SharePreUtil.getString(this.context,"alipay_name","")
        mAliPayAccount = SharePreUtil.getString(this.context,"alipay_account","")

        // Seeding with the existing invoice lets confirm pass without a new upload.
        mUploadUrl = data?.invoiceImage
        // Uses the same default of 2 as the label in initUI, so the label and the submitted method
        // agree.
        mPayWay = data?.withdrawalMethod ?: 2
    }


    override fun initPresenter() {
        mPresenter.setVM(mModel, this)

    }

    override fun initClick(v: View?) {
        super.initClick(v)
        when(v?.id){
            mBinding.shareBtn.id -> {
                // 确认
                confirm()
            }
            mBinding.invoiceImage.id -> {
                // 选择图片
                showSelectPicture()
            }
            mBinding.textWx.id -> {
                showPayWayDialog()
            }
        }
    }

    private var mAliPayName: String? = null
    private var mAliPayAccount: String? = null

    private var mLeftMoney = 0.00
    /**
     * Routes each response by the request path it was posted or uploaded under.
     */
    override fun onSuccess(json: CJSON, code: String) {
        when (code) {
            "business/doctorUser/getMyDoctorWithdrawableAmount" -> {
                val data = json.toString()

                // The !! throws if the result parses to null.
                mLeftMoney = CJSON.getResults<Double>(data)!!

            }
            "common/ossUpload" -> {

                val url = json.toString()
                val item = JSONObject.parseObject(url, UploadPhotosPdfBean::class.java)

                // Only a code of 200 replaces the invoice; otherwise the previous URL and image
                // stay.
                if (item.code == 200) {
                    mUploadUrl = item.url
                    GlideUtils.loadImage(requireContext(), item.url, mBinding.invoiceImage)
                }
            }

            "business/doctorUser/immediateWithdrawal" -> {
                // This local code shadows the parameter and holds the response body's code,
                // compared as a string.
                val code = json.getString("code")

                if (code == "200") {
                    // Closes the screen first, then tells EventBus subscribers the withdrawal
                    // succeeded.
                    this.pop()

                    EventBus.getDefault().post(Message.obtain().apply {
                        what = 200  // 提现成功
                    })

                }

            }
        }
    }

    private var mUploadUrl: String? = null
    private var mPayWay: Int = 2 // 1微信 2支付宝

    /**
     * Errors are ignored: no message is shown and no state changes.
     */
    override fun onError(msg: String, code: String) {
    }




    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 188 with RESULT_OK is handled; the first item's realPath is uploaded,
        // or an empty string if there is none.
        if (requestCode == 188 && resultCode == Activity.RESULT_OK) {
            val list = PictureSelector.obtainMultipleResult(data)
            upLoad(list?.get(0)?.realPath ?: "")
            println("==========" + list?.get(0)?.fileName + "======" + list?.get(0)?.realPath)
        }
    }

    /***
     * 提现
     */
    private fun confirm(){
        // The amount comes from textMoney, which initUI filled with the record's formatted
        // withdrawalAmount.
        val money = mBinding.textMoney.text.toString()
        if (money.isEmpty()){
            showToast("请输入提现金额")
            return
        }

        try {
            // A value that cannot be parsed throws and reaches the catch, which shows the format
            // message.
            val transferMoney = money.toDouble()

            if (transferMoney == 0.00){
                showToast("提现金额不能是0")
                return
            }

            // For example, 650 shows the limit message, resets the field to "500" and returns, so
            // the user must tap again.
            if (transferMoney > 500){
                showToast("单笔提现最高500")
                mBinding.textMoney.setText("500")
                return
            }

        }catch (e: Exception){
            showToast("请输入正确的金额")
            return
        }


        if (mUploadUrl.isNullOrEmpty()){
            showToast("请上传发票")
            return
        }


        // Only the name is checked; an empty account is still sent.
        if (mAliPayName.isNullOrEmpty()){
            showAlipayDialog()
        }else{
            // Parses money again; this cannot fail here because the try block above already parsed
            // it.
            mPresenter.post(HttpUtils.confirmWithdraw(mPayWay,  money.toDouble(), mUploadUrl ?: "", mAliPayName, mAliPayAccount), "business/doctorUser/immediateWithdrawal")
        }


    }

    private fun refreshPayWay(){
        if(mPayWay == 2){
            mBinding.textWx.text = "支付宝"
        }else{
            mBinding.textWx.text = "微信"
        }


    }

    /***
     * 支付方式选择
     */
    fun showPayWayDialog(){
        val dialog = PromptDialog(requireActivity())

        // The sheet offers cancel plus two methods; picking the current method changes nothing.
        dialog.showAlertSheet("", true,
                PromptButton("取消", null).apply {
                    setTextColor(Color.parseColor("#0076ff"))
                },
                PromptButton("支付宝", PromptButton.OnClickListener {
                    if (mPayWay != 2){
                        mPayWay = 2
                        refreshPayWay()
                    }
                }),
                PromptButton("微信", PromptButton.OnClickListener {
                    // WeChat can be chosen only when the logged-in user has a non-empty openid;
                    // otherwise mPayWay keeps its value.
                    val openid = ChiXiangAppDelegate.userInfoEnter.openid

                    if (openid.isNullOrEmpty()){
                        showToast("请使用微信登录，才能使用此功能")
                    }else{
                        if (mPayWay != 1){
                            mPayWay = 1
                            refreshPayWay()
                        }
                    }
                })
        )
    }


    /**
     * 图片
     */
    private fun showSelectPicture(){
        PictureSelectorUtils.pictureSelector(this)
    }

    /**
     * 设置支付宝账户信息
     */
    private fun showAlipayDialog(){
        // The callback stores the name and account and reruns confirm, which repeats every check
        // and posts once the name is non-empty; an empty name reopens this dialog.
        val view = AliPayDialog(requireContext()) { name, account ->

            mAliPayName = name
            mAliPayAccount = account

            confirm()
        }


        XPopup.Builder(requireContext()).asCustom(view).show()
    }

    /**
     * 上传
     */
    private fun upLoad(data: String, isCompress: Boolean = true) {
        // The result comes back in onSuccess under "common/ossUpload"; compression is on unless
        // the caller passes false.
        mPresenter.uploadFile("common/ossUpload", data, "file", isCompress)
    }


}
