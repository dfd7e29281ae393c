/*
 * Shows a settings screen as a list of option rows and dispatches row taps by option id: account
 * cancellation behind a confirmation dialog, web pages opened in HtmlActivity, or on/off requests
 * posted through the presenter. Each request's path doubles as the result code, so onSuccess
 * matches the response back to the request and updates the shared user flags in
 * ChiXiangAppDelegate before redrawing the list. Logging out and a successful cancellation both
 * clear the stored user and authorization, then restart at LoginActivity in a fresh task. The
 * presenter must be bound to the model and this view in initPresenter before any post call can
 * deliver results.
 */
package com.ralmeno.infinity.app.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralmeno.infinity.app.bean.GetMyDoctorVipInfoBean
import com.ralmeno.infinity.app.bean.UserInfoEnter
import com.ralmeno.infinity.app.ui.HtmlActivity
import com.ralmeno.infinity.app.ui.login.LoginActivity
import com.ralmeno.infinity.app.ui.res.ImageRes
import com.ralmeno.infinity.app.ui.view.MineBottomToolsItemBody
import com.ralmeno.infinity.app.ui.widgets.CommonDialog
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.module.databinding.ActivitySettingBinding
import com.zz.martin.app.AppConfig
import com.zz.martin.base.afragment.BaseMvpFragment
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastHttpUtils
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.ext.configSystemBar
import com.zz.martin.repo.UserInfoRepo
import com.zz.martin.utils.CJSON
import com.zz.martin.utils.ToastUtil
import kotlinx.coroutines.launch
import me.drakeet.multitype.MultiTypeAdapter

class SettingActivity : BaseMvpFragment<ActivitySettingBinding, FastPresenter, FastModel>(), FastContract.IView {

    /**
     * Shared by the RecyclerView and onSuccess, which calls notifyDataSetChanged on it so the rows
     * are redrawn after a user flag changes.
     */
    private val adapter = MultiTypeAdapter()
    /**
     * Handed to the row binder; the row position is dropped and only the item and its type reach
     * onClickItem.
     */
    private val onItemClick: (FunOption, Int, type:Int) -> Unit = { item, _, type -> onClickItem(item, type) }
    /**
     * Used only for the account-cancellation request in onClickItem.
     */
    val userInfoRepo = UserInfoRepo()

    companion object {
        fun newInstance() = SettingActivity()
    }

    override fun initUI(view: View, savedInstanceState: Bundle?) {

        // Dark status-bar icons, with the system-bar insets applied to the root view.
        requireActivity().configSystemBar {
            statusBarBlackFont = true
            applyStatusBarView = mBinding.root
            applyNavigationBarView = mBinding.root
        }
        mBinding.titleLayout.titleTv.text = "设置"
        initBack(mBinding.titleLayout.backIv)
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = this@SettingActivity.adapter.apply {
                // The binder is registered before the items are set, so the adapter can map every
                // FunOption to MineBottomToolsItemBody.
                register(FunOption::class.java, MineBottomToolsItemBody(onItemClick))
                // The numeric ids are what onClickItem branches on; for example, 600015 is
                // cancellation and 600016, 600017 and 600018 open web pages.
                items = listOf<Any>(
                    FunOption(60001, icon = ImageRes.NoIcon(), title = "个人信息"),
                    FunOption(60002, icon = ImageRes.NoIcon(), title = "评论通知"),
                    FunOption(60004, icon = ImageRes.NoIcon(), title = "修改密码"),
                    FunOption(60005, icon = ImageRes.NoIcon(), title = "设备管理"),
                    FunOption(60006, icon = ImageRes.NoIcon(), title = "关于我们"),
                    FunOption(600016, icon = ImageRes.NoIcon(), title = "用户协议"),
                    FunOption(600014, icon = ImageRes.NoIcon(), title = "隐私协议"),
                    FunOption(600017, icon = ImageRes.NoIcon(), title = "个人信息收集清单"),
                    FunOption(600018, icon = ImageRes.NoIcon(), title = "第三方共享清单"),
                    FunOption(600015, icon = ImageRes.NoIcon(), title = "注销账号"),
                    FunOption(60007, icon = ImageRes.NoIcon(), title = "检测新版本"),
                )
            }
        }
        // Taps on loginOutBtn are delivered to initClick.
        addClick(mBinding.loginOutBtn)
    }

    override fun initPresenter() {
        // After this call, post results come back to this view through onSuccess or onError.
        mPresenter.setVM(mModel, this)
    }

    private fun onClickItem(item: FunOption, type:Int) {
        // Cancellation only asks for confirmation here; the request runs only when the dialog's
        // affirm callback fires.
        if(item.id==600015){
            CommonDialog(requireContext(),"提示","我们在此善意的提醒您，您注销账号的行为会给您的售后维权带来诸多不便，注销账户后，您在平台所有的权益 (包括但不限于余等)都一并失效并无法恢复，请谨慎选择！").setListener(object :CommonDialog.listener{
                override fun affirm() {
                    // lifecycleScope ties the request coroutine to this fragment's lifecycle.
                    lifecycleScope.launch {
                        // If unregisterUser returns null, run is skipped, and neither a toast nor
                        // a navigation happens.
                        userInfoRepo.unregisterUser(ChiXiangAppDelegate.userInfoEnter.userId.toString())?.run {
                            if (success()) {
                                ChiXiangAppDelegate.userInfoEnter = UserInfoEnter()
                                AppConfig.setAuthorization("")
                                Intent(requireContext(), LoginActivity::class.java).apply {
                                    // CLEAR_TASK together with NEW_TASK leaves LoginActivity as
                                    // the only activity, so Back cannot return to the signed-in
                                    // screens.
                                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                    startActivity(this)
                                }
                                requireActivity().finish()
                                showToast("注销成功！")
                            } else {
                                showToast(msg)
                            }
                        }
                    }

                }
            }).show()
            // Returning here keeps the cancellation item from falling through to the toggle
            // branches below.
            return
        }
        // Each web item passes a title and a url extra to HtmlActivity.
        if(item.id==600016){
            startNewActivity(HtmlActivity::class.java, Bundle().apply {
                putString("title", "用户协议")
                putString("url", "https://docs.example/doctor/userAgreement.html")
            })
        }else if(item.id==600017){
            startNewActivity(HtmlActivity::class.java, Bundle().apply {
                putString("title", "个人信息收集清单")
                putString("url", "https://docs.example/doctor/personalInformationCollection.html")
            })
        }else if(item.id==600018){
            startNewActivity(HtmlActivity::class.java, Bundle().apply {
                putString("title", "第三方信息收集清单")
                putString("url", "https://docs.example/doctor/listOfThirdPartyInformation.html")
            })
        }else if (type == 0) {
            // Switch items: type 0 turns the option off, any other type turns it on
            if (item.id == 60002) {
                // Id 60002 targets comments; any other id reaching this branch posts the VIP
                // auto-pay request. The path string is also the code later matched in onSuccess.
                mPresenter.post(FastHttpUtils.paramsFoeGet(), "business/doctorUser/commentClose")
            } else {
                mPresenter.post(FastHttpUtils.paramsFoeGet(), "business/doctorUser/vipAutoPayClose")
            }
        } else {
            if (item.id == 60002) {
                mPresenter.post(FastHttpUtils.paramsFoeGet(), "business/doctorUser/commentOpen")
            } else {
                mPresenter.post(FastHttpUtils.paramsFoeGet(), "business/doctorUser/vipAutoPayOpen")
            }
        }
    }

    override fun initClick(view: View?) {
        // The base class handles the view first; only loginOutBtn is handled here.
        super.initClick(view)
        with(mBinding) {
            when (view?.id) {
                loginOutBtn.id -> {
                    // Logout resets both the user info and the VIP info, while cancellation resets
                    // only userInfoEnter.
                    ChiXiangAppDelegate.userInfoEnter = UserInfoEnter()
                    ChiXiangAppDelegate.vipUserInfoEnter = GetMyDoctorVipInfoBean()
                    AppConfig.setAuthorization("")
                    Intent(requireContext(), LoginActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(this)
                    }
                    requireActivity().finish()
                }
            }
        }
    }

    /**
     * The code is the request path given to post. For example, tapping 60002 with type 0 posts
     * commentClose, and its success sets isOpenComment to 1 and refreshes the list. Codes not
     * listed are ignored.
     */
    override fun onSuccess(json: CJSON, code: String) {
        when (code) {
            "business/doctorUser/commentClose" -> {
                ChiXiangAppDelegate.userInfoEnter.isOpenComment = 1
                adapter.notifyDataSetChanged()
            }

            "business/doctorUser/commentOpen" -> {
                adapter.notifyDataSetChanged()
                ChiXiangAppDelegate.userInfoEnter.isOpenComment = 0
            }

            "business/doctorUser/vipAutoPayOpen" -> {
                adapter.notifyDataSetChanged()
                ChiXiangAppDelegate.userInfoEnter.isOpenVipAutoPay = 0
            }

            "business/doctorUser/vipAutoPayClose" -> {
                adapter.notifyDataSetChanged()
                ChiXiangAppDelegate.userInfoEnter.isOpenVipAutoPay = 1
            }
        }
    }

    override fun onError(msg: String, code: String) {
        // Every failed request is reported to the user as a toast of its message.
        ToastUtil.show(msg)
    }
}
