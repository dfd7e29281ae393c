/*
 * Runs a withdrawal screen: it loads the withdrawable balance, lets the user choose between two
 * payout ways, attach an invoice file, and submit an amount of at most 500. Every server call goes
 * through mPresenter with an endpoint path, and onSuccess branches on that same path to route each
 * reply. Attaching a file takes three steps: the picture selector opens, onActivityResult hands
 * its first result to upLoad, and the "common/ossUpload" reply stores the file URL in mUploadUrl.
 * confirm needs that URL and a stored Alipay name before it posts the withdrawal. If no name is
 * stored, it collects one through AliPayDialog and then runs itself again.
 */
package com.ralmeno.infinity.app.ui.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Message
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.ralmeno.infinity.app.bean.UploadPhotosPdfBean
import com.ralmeno.infinity.app.ui.widgets.AliPayDialog
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.app.util.SharePreUtil
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ActivitySettingWithdrawalsBinding
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.zz.martin.base.activity.BaseMvpActivity
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastHttpUtils
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.CJSON
import com.zz.martin.utils.PictureSelectorUtils
import me.leefeng.promptlibrary.PromptButton
import me.leefeng.promptlibrary.PromptDialog
import org.greenrobot.eventbus.EventBus

class WithdrawActivity :
    BaseMvpActivity<ActivitySettingWithdrawalsBinding, FastPresenter, FastModel>(), FastContract.IView {
    companion object {
        /**
         * The caller's payWay is read back in initView. If the extra is missing, it falls back to
         * 2.
         */
        fun startActivity(context: Context, payWay: Int) {
            val intent = Intent(context, WithdrawActivity::class.java)
            intent.putExtra("payWay", payWay)
            context.startActivity(intent)
        }
    }

    /**
     * A value of 2 shows the Alipay label and icon, and any other value shows WeChat. The pay-way
     * dialog only ever sets 1 or 2.
     */
    private var mPayWay: Int = 2
    /**
     * Holds the balance from the amount endpoint. It stays 0.0 until that reply arrives, so
     * tapping withdrawAll earlier fills in "0.0".
     */
    private var mLeftMoney: Double = 0.0
    /**
     * A null or empty value means no invoice is attached, and confirm refuses to submit.
     */
    private var mUploadUrl: String? = null

    /**
     * Both fields start from SharePreUtil in initView. The dialog callback later overwrites them
     * in memory only.
     */
    private var mAliPayName: String? = null
    private var mAliPayAccount: String? = null

    override fun initClick(v: View?) {
        when (v?.id) {
            mBinding.payWayLayout.id -> {
                this.showPayWayDialog()
            }
            mBinding.withdrawBtn.id -> {
                this.confirm()
            }
            mBinding.uploadBtn.id -> {
                this.showSelectPicture()
            }
            mBinding.withdrawAll.id -> {
                // This caps the fill-in at the per-withdrawal limit. For example, a balance of
                // 620.5 gives "500", while 320.0 gives "320.0".
                if (mLeftMoney > 500) {
                    mBinding.editMoney.setText("500")
                } else {
                    mBinding.editMoney.setText(mLeftMoney.toString())
                }
            }
            mBinding.uploadX.id -> {
                // The empty string fails the isNullOrEmpty check in confirm just as null does, so
                // a new upload is required.
                mUploadUrl = ""
                mBinding.uploadFileNameLayout.visibility = View.GONE
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        this.configSystemBar {
            this.setStatusBarBlackFont(true)
            this.setApplyStatusBarView(mBinding.root)
            this.setApplyNavigationBarView(mBinding.root)
        }
        mPayWay = intent.getIntExtra("payWay", 2)
        refreshPayWay()
        this.initBack(mBinding.titleLayout.backIv)
        mBinding.titleLayout.titleTv.text = "立即提现"

        //获取余额
        mPresenter.get(FastHttpUtils.paramsFoeGet(), "business/doctorUser/getMyDoctorWithdrawableAmount")
        // These five views are the ones initClick switches on.
        this.addClick(mBinding.withdrawAll)
        this.addClick(mBinding.payWayLayout)
        this.addClick(mBinding.uploadBtn)
        this.addClick(mBinding.withdrawBtn)
        this.addClick(mBinding.uploadX)
        mAliPayName = SharePreUtil.getString(this, "alipay_name", "")
        mAliPayAccount = SharePreUtil.getString(this, "alipay_account", "")
    }

    override fun initBinding(): ActivitySettingWithdrawalsBinding {
        return ActivitySettingWithdrawalsBinding.inflate(layoutInflater)
    }

    override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }

    /**
     * The code argument is the endpoint path the request was sent with, so each branch handles
     * exactly one request type.
     */
    override fun onSuccess(json: CJSON, code: String) {
        when (code) {
            "business/doctorUser/getMyDoctorWithdrawableAmount" -> {
                val results: Double? = CJSON.getResults(json.toString())
                mLeftMoney = results!!
                mBinding.withdrawAmount.text = "可用余额 ￥${results}，"
            }
            "business/doctorUser/immediateWithdrawal" -> {
                // Only a body code of "200" closes the screen. Any other code leaves the screen
                // open with no message.
                if (json.getString("code") == "200") {
                    finish()
                    // A Message with what = 200 is posted after finish, so other components
                    // subscribed on EventBus can react to the completed withdrawal.
                    EventBus.getDefault().post(
                        Message.obtain().apply {
                            this.what = 200
                        }
                    )
                }
            }
            "common/ossUpload" -> {
                var bean: UploadPhotosPdfBean = JSONObject.parseObject(json.toString(), UploadPhotosPdfBean::class.java)
                // The URL and file name are applied only when the upload reply's code is 200.
                if (bean.code == 200) {
                    mUploadUrl = bean.url
                    mBinding.invoiceName.text = bean.originalFilename
                    mBinding.uploadFileNameLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onError(msg: String, code: String) {

    }

    //确认提现
    private fun confirm() {
        // The checks run in order: empty input, non-numeric input, zero, over 500, missing
        // invoice, and missing Alipay name. The first failure stops the method.
        val moneyStr: String = mBinding.editMoney.text.toString()
        var money: Double = 0.0
        if (moneyStr.isEmpty()) {
            showToast("请输入提现金额")
            return
        } else {
            try {
                money = moneyStr.toDouble()
                if (money == 0.0) {
                    showToast("提现金额不能是0")
                    return
                }

                if (money > 500) {
                    showToast("单笔提现最高500")

                    // For example, entering "600" shows the limit toast and replaces the text with
                    // "500", but nothing is submitted.
                    mBinding.editMoney.setText("500")
                    return
                }
            } catch (e: java.lang.Exception) {
                showToast("请输入正确的金额")
                return
            }

        }
        if (mUploadUrl.isNullOrEmpty()) {
            showToast("请上传发票")
        } else {
            if (mAliPayName.isNullOrEmpty()) {
                // The dialog's callback calls confirm again, which re-reads the amount field and
                // repeats every check.
                showAlipayDialog()
            } else {
                // mAliPayName and mAliPayAccount are sent even when the WeChat way (1) is
                // selected.
                mPresenter.post(HttpUtils.confirmWithdraw(mPayWay, money, mUploadUrl ?: "", mAliPayName, mAliPayAccount), "business/doctorUser/immediateWithdrawal")
            }
        }
    }


    private fun refreshPayWay() {
        if (mPayWay == 2) {
            mBinding.payName.text = "支付宝"
            mBinding.icon.setImageResource(R.mipmap.alipay_icon)
        } else {
            mBinding.payName.text = "微信"
            mBinding.icon.setImageResource(R.mipmap.wx_icon)
        }
    }

    /**
     * 使用library
     */
    fun showPayWayDialog() {
        val dialog = PromptDialog(this)
        val cancelBtn = PromptButton("取消", null)
        cancelBtn.setTextColor(Color.parseColor("#0076ff"))
        dialog.showAlertSheet(
            "", true, cancelBtn,
            PromptButton(
                "支付宝"
            ) {
                // The label is redrawn only when the way actually changes.
                if (mPayWay != 2) {
                    mPayWay = 2
                    refreshPayWay()
                }
            },
            PromptButton(
                "微信"
            ) {
                // WeChat can be chosen only when the logged-in user has an openid. Otherwise a
                // toast appears and mPayWay is left unchanged.
                var openId = ChiXiangAppDelegate.userInfoEnter.openid
                if (openId.isNullOrEmpty()) {
                    showToast("请使用微信登录，才能使用此功能")
                } else {
                    if (mPayWay != 1) {
                        mPayWay = 1
                        refreshPayWay()
                    }
                }
            }
        )

    }

    private fun showSelectPicture() {
        PictureSelectorUtils.pictureSelector(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for PictureConfig.CHOOSE_REQUEST, the request the selector
        // uses, is handled here.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            // 图片、视频、音频选择结果回调
            val selectList: List<LocalMedia?>? = PictureSelector.obtainMultipleResult(data)
            // Only the first selected item is uploaded. A missing list or path passes an empty
            // string.
            upLoad(selectList?.get(0)?.realPath ?: "")
            var string: String =
                "==========" + selectList?.get(0)?.fileName + "======" + selectList?.get(0)?.realPath

            println(string)
        }
    }

    private fun upLoad(data: String, isCompress: Boolean = true) {
        // The reply arrives in onSuccess under "common/ossUpload", with the file sent as the
        // "file" field.
        mPresenter.uploadFile("common/ossUpload", data, "file", isCompress)

    }

    private fun showAlipayDialog() {
        // The callback stores the entered name and account, then resubmits through confirm.
        val dialog = AliPayDialog(this) { name, account ->
            mAliPayName = name
            mAliPayAccount = account
            confirm()
        }
        XPopup.Builder(this).asCustom(dialog).show()
    }
}
