/*
 * Drives the user's personal page. It binds the profile header, a four-column tools grid and a
 * vertical list of options, and turns clicks on them into new screens or upgrade dialogs. User
 * details and both lists come from the uiState flow of the activity-shared MineViewModel, and the
 * tier badge comes from its static vipLevelFlow. Membership info is fetched through the presenter
 * at setup, on each onSupportVisible and on two EventBus strings, and the replies reach onSuccess
 * or onError keyed by request path. Changing the avatar runs as a chain: picker, onActivityResult,
 * upload, changeAvatar post, then a profile reload.
 */
package com.ralmeno.infinity.app.ui.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSONObject
import com.ralmeno.infinity.app.bean.GetMyDoctorVipInfoBean
import com.ralmeno.infinity.app.bean.UploadPhotosPdfBean
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.ui.view.MineBottomToolsItemBody2
import com.ralmeno.infinity.app.ui.view.MineToolsItemBody
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.app.util.FileUtils
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.app.util.showTvRotationDialog
import com.ralmeno.infinity.app.util.showUpgradeSVIPLevelDialog
import com.ralmeno.infinity.app.util.showUpgradeVIPLevelDialog
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.MineFragmentBinding
import com.luck.picture.lib.PictureSelector
import com.zz.martin.base.afragment.BaseMvpFragment
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastHttpUtils
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.common.viselog.ViseLog
import com.zz.martin.ext.configSystemBar
import com.zz.martin.ext.logv
import com.zz.martin.utils.CJSON
import com.zz.martin.utils.GlideUtils
import com.zz.martin.utils.PictureSelectorUtils
import com.zz.martin.widgets.utiils.FlowBus

import coil.Coil
import coil.request.ImageRequest

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import me.drakeet.multitype.MultiTypeAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Uses the generic FastPresenter and FastModel pair, so each request is named only by its path
 * string, and that same string comes back as the tag in onSuccess and onError.
 */
class MineFragment : BaseMvpFragment<MineFragmentBinding, FastPresenter, FastModel>(),
    FastContract.IView {

    companion object {
        fun newInstance() = MineFragment()
    }

    // 使用 activityViewModels() 获取与宿主 Activity 共享的 ViewModel
    private val mineViewModel: MineViewModel by activityViewModels()

    /**
     * Receives plain String events posted on EventBus while the fragment is registered, from
     * initUI until onDestroy, and runs on the main thread; any string other than the two below is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payEvent(event: String) {
        // refreshUserInfo reloads both the profile and the membership info, while
        // open_vip_pay_success reloads only the membership info.
        when (event) {
            "refreshUserInfo" -> {
                // 使用 ViewModel 刷新用户信息
                mineViewModel.requestUserInfo()

                mPresenter.get(FastHttpUtils.paramsFoeGet(), "business/doctorUser/getMyDoctorVipInfo")
            }
            "open_vip_pay_success" -> {
                mPresenter.get(FastHttpUtils.paramsFoeGet(), "business/doctorUser/getMyDoctorVipInfo")
            }
        }
    }

    override fun initPresenter() {
        // Wires the model and this view into the presenter; every later mPresenter request depends
        // on this binding.
        mPresenter.setVM(mModel, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = MineFragmentBinding.inflate(inflater, container, false)
        // The status bar style is set on the whole host activity, with the title layout root
        // passed as the view the setting applies to.
        requireActivity().configSystemBar {
            // 使用黑色字体
            statusBarBlackFont = true
            // 应用沉浸式到顶部 item
            applyStatusBarView = mBinding.titleLayout.root
        }
        return mBinding.root
    }

    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        // The isRegistered check stops a repeated initUI from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        addAllClick()
        mBinding.titleLayout.backIv.visibility = View.GONE
        // The title bar's right icon and right text slots are reused as the scan and notice
        // buttons; their clicks are wired in addAllClick.
        mBinding.titleLayout.rightIv.setBackgroundResource(R.mipmap.scan_icon)
        mBinding.titleLayout.rightTv.setBackgroundResource(R.mipmap.notice_icon)

        // 初始化常用工具列表（使用状态管理）
        val mineToolsAdapterBody = MultiTypeAdapter().apply {
            // Each CommonTool row is drawn by MineToolsItemBody, which passes clicks back to
            // onToolsItemClick.
            register(CommonTool::class.java, MineToolsItemBody(this@MineFragment::onToolsItemClick))
        }
        mBinding.mineToolsRecycleView.layoutManager = GridLayoutManager(context, 4)
        mBinding.mineToolsRecycleView.adapter = mineToolsAdapterBody

        // 初始化底部功能列表（使用状态管理）
        val mineBottomToolsAdapter = MultiTypeAdapter().apply {
            register(FunOption::class.java, MineBottomToolsItemBody2(this@MineFragment::onBottomItemClick))
        }
        mBinding.mineRecycleView.layoutManager = LinearLayoutManager(context)
        mBinding.mineRecycleView.adapter = mineBottomToolsAdapter
        
        // 使用 lifecycleScope 收集 UI 状态
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects for as long as the view's lifecycle scope lives, unlike the level collector
            // below, so state keeps arriving while the fragment is stopped but not destroyed.
            mineViewModel.uiState.collect { state ->
                // 更新用户信息
                state.userInfo?.let { userInfo ->
                    mBinding?.apply {
                        userName.text = userInfo.getNickName()
                        Coil.imageLoader(userIcon.context)
                            .enqueue(
                                ImageRequest.Builder(userIcon.context)
                                    .data(userInfo.getAvatar())
                                    .target(userIcon)
                                    .placeholder(R.mipmap.img_user_def_avatar)
                                    .error(R.mipmap.img_user_def_avatar)
                                    .build()
                            )
                        // The unread dot shows for any positive count: 3 shows it, 0 hides it.
                        if (userInfo.getNoReadMsgCount() > 0) {
                            titleLayout.notificationShow.visibility = View.VISIBLE
                        } else {
                            titleLayout.notificationShow.visibility = View.GONE
                        }
                    }
                }
                
                // 更新常用工具列表
                mineToolsAdapterBody.items = state.commonTools
                // Each list is swapped whole and fully redrawn, so every emission rebinds both
                // lists even when only the user info changed.
                mineToolsAdapterBody.notifyDataSetChanged()
                
                // 更新底部功能列表
                mineBottomToolsAdapter.items = state.funOptions
                mineBottomToolsAdapter.notifyDataSetChanged()
            }
        }

        // 生命周期低于 STARTED 时停止收集 VIP 等级
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels this collector when the view drops below STARTED and
            // starts it again on the next start, so the badge is re-read from vipLevelFlow each
            // time.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                MineViewModel.vipLevelFlow.collectLatest { level ->
                    val pair: Pair<Int, String> = when (level) {
                        VIPLevel.GeneralUser -> R.mipmap.user_regular_icon to "普通用户"
                        VIPLevel.DoctorUser -> R.mipmap.user_doctor_icon to "认证医生"
                        VIPLevel.VIPUser -> R.mipmap.user_vip_user to "普通VIP"
                        VIPLevel.SVIPUser -> R.mipmap.user_gold_vip_user to "SVIP"
                        VIPLevel.LimitVIPUser -> R.mipmap.ic_vip_tag_limit to "限时全享"
                    }
                    val (iconRes, label) = pair
                    mBinding.vipIcon.setBackgroundResource(iconRes)
                    mBinding.vipIcon.text = label
                }
            }
        }

        // First membership request; its reply is handled in onSuccess under the same path tag.
        mPresenter.get(FastHttpUtils.paramsFoeGet(), "business/doctorUser/getMyDoctorVipInfo")
    }

    /**
     * 常用工具项点击事件处理
     */
    private fun onToolsItemClick(item: CommonTool) {
        // Tool ids are gated by tier: 50011 to 50013 need VIP or higher, 50014 and 50015 need
        // doctor or higher, and 50016 needs SVIP. A blocked user gets an upgrade dialog, and
        // anyone else opens the screen for that id. Ids without a gate, including unknown ones,
        // open directly.
        when (item.id) {
            50011 -> {
                if (!MineViewModel.isVIPOrHigher()) {
                    requireContext().showUpgradeVIPLevelDialog()
                } else {
                    JGPushUtils.startNewActivity(StartNewActivityBean(item.id))
                }
            }
            50012 -> {
                if (!MineViewModel.isVIPOrHigher()) {
                    requireContext().showUpgradeVIPLevelDialog()
                } else {
                    JGPushUtils.startNewActivity(StartNewActivityBean(item.id))
                }
            }
            50013 -> {
                if (!MineViewModel.isVIPOrHigher()) {
                    requireContext().showUpgradeVIPLevelDialog()
                } else {
                    JGPushUtils.startNewActivity(StartNewActivityBean(item.id))
                }
            }
            50014 -> {
                if (!MineViewModel.isDoctorOrHigher()) {
                    requireContext().showUpgradeVIPLevelDialog()
                } else {
                    JGPushUtils.startNewActivity(StartNewActivityBean(item.id))
                }
            }
            50015 -> {
                // 使用 ViewModel 刷新用户信息
                mineViewModel.requestUserInfo()
                if (!MineViewModel.isDoctorOrHigher()) {
                    requireContext().showUpgradeVIPLevelDialog()
                } else {
                    JGPushUtils.startNewActivity(StartNewActivityBean(item.id))
                }
            }
            50016 -> {
                if (!MineViewModel.isSVIP()) {
                    requireContext().showUpgradeSVIPLevelDialog()
                } else {
                    JGPushUtils.startNewActivity(StartNewActivityBean(item.id))
                }
            }
            50017 -> {
                JGPushUtils.startNewActivity(StartNewActivityBean(item.id))
            }
            50018 -> {
                JGPushUtils.startNewActivity(StartNewActivityBean(item.id))
            }
            else -> {
                JGPushUtils.startNewActivity(StartNewActivityBean(item.id))
            }
        }
    }

    /**
     * 底部功能项点击事件处理
     */
    private fun onBottomItemClick(item: FunOption) {
        // Only two ids are checked first: 50022 shows the rotation dialog when
        // isVideoRotationPermission is exactly the string "1" and otherwise opens its screen, and
        // 50021 needs SVIP. Every other id opens the screen for its id.
        when (item.id) {
            50001 -> {
                JGPushUtils.startNewActivity(StartNewActivityBean(item.id))
            }
            50022 -> {
                if (ChiXiangAppDelegate.userInfoEnter.isVideoRotationPermission == "1") {
                    requireContext().showTvRotationDialog()
                } else {
                    JGPushUtils.startNewActivity(StartNewActivityBean(item.id))
                }
            }
            50021 -> {
                if (!MineViewModel.isSVIP()) {
                    requireContext().showUpgradeSVIPLevelDialog()
                } else {
                    JGPushUtils.startNewActivity(StartNewActivityBean(item.id))
                }
            }
            50023,
            50024,
            50025,
            50026,
            50027 -> {
                JGPushUtils.startNewActivity(StartNewActivityBean(item.id))
            }
            50006 -> {
                JGPushUtils.startNewActivity(StartNewActivityBean(item.id))
            }
            else -> {
                JGPushUtils.startNewActivity(StartNewActivityBean(item.id))
            }
        }
    }

    /**
     * Runs each time the fragment becomes visible to the user, so coming back to it reloads both
     * the profile and the membership info.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        // 使用 ViewModel 刷新用户信息
        mineViewModel.requestUserInfo()
        mPresenter.get(FastHttpUtils.paramsFoeGet(), "business/doctorUser/getMyDoctorVipInfo")
    }

    override fun onSuccess(result: CJSON, tag: String) {
        when (tag) {
            "business/doctorUser/getMyDoctorVipInfo" -> {
                logv("获取医生认证信息: $result")
                // Only a reply with a non-null result string is parsed; otherwise the stored
                // membership info and the validity text stay as they were.
                if (CJSON.getResultStr(result.toString()) != null) {
                    val results = CJSON.getResults(result, GetMyDoctorVipInfoBean::class.java)
                    // The same bean is stored on the app delegate and on the view model, so code
                    // that reads either one sees this reply.
                    ChiXiangAppDelegate.vipUserInfoEnter = results!!
                    
                    mineViewModel.vipUserInfoEnter = results
                    
                    mBinding.tvLimitValidity.visibility = View.VISIBLE
                    // isLimitVip picks the end date: a limited-time member sees
                    // limitTimeVipEndDate and others see vipEndDate. The label becomes visible on
                    // the first successful reply and is not hidden again here.
                    if (MineViewModel.isLimitVip()) {
                        mBinding.tvLimitValidity.text =
                            "有效期至：" + results.limitTimeVipEndDate
                    } else {
                        mBinding.tvLimitValidity.text =
                            "有效期至：" + results.vipEndDate
                    }
                }
            }

            "common/ossUpload" -> {
                val bean = JSONObject.parseObject(result.toString(), UploadPhotosPdfBean::class.java)
                // The new avatar is shown only when the upload reply has code 200, loaded from the
                // returned url.
                if (bean.code == 200) {
                    GlideUtils.loadImage(mContext, bean.url, mBinding.userIcon)
                }
                // Saves the uploaded url as the avatar on the server; the success of that post
                // leads to a profile reload through the view model.
                mPresenter.post(FastHttpUtils.params("avatar", bean.url), "business/doctorUser/changeAvatar")

                ViseLog.d("上传图片返回值====" + bean.fileName + " " + bean.url)
            }

            "business/doctorUser/changeAvatar" -> {
                mineViewModel.requestUserInfo()
            }
        }
    }

    override fun onError(msg: String, tag: String) {
        if (tag == "business/doctorUser/getMyDoctorVipInfo") {
            // On failure both holders are reset to a fresh bean, so a failed request clears any
            // earlier membership info in both places.
            mineViewModel.vipUserInfoEnter = GetMyDoctorVipInfoBean()
            ChiXiangAppDelegate.vipUserInfoEnter = GetMyDoctorVipInfoBean()
        }
    }

    private fun viewOnClick(view: View?) {
        // Most clicks post a StartNewActivityBean with a null extra on FlowBus, leaving navigation
        // to whatever collects that bus; the scan icon calls JGPushUtils directly instead.
        when (view?.id) {
            mBinding.mineDecorAuthenticationTv.id -> {
                FlowBus.post(StartNewActivityBean(50004, null))
            }

            mBinding.userIcon.id -> {
                // The pick comes back to onActivityResult (188), which uploads it as the avatar.
                PictureSelectorUtils.pictureSelector(this)
            }

            mBinding.userName.id -> {
                FlowBus.post(StartNewActivityBean(60001, null))
            }

            mBinding.mineUserVipTv.id -> {
                FlowBus.post(StartNewActivityBean(50005, null))
            }

            mBinding.mineFeelTv.id -> {
                FlowBus.post(StartNewActivityBean(50006, null))
            }

            mBinding.titleLayout.rightIv.id -> {
                JGPushUtils.startNewActivity(StartNewActivityBean(111111))
            }

            mBinding.titleLayout.rightTv.id -> {
                FlowBus.post(StartNewActivityBean(50003, null))
                // Opening notices hides the unread dot at once, until the next user info emission
                // sets it again from the count.
                mBinding.titleLayout.notificationShow.visibility = View.GONE
            }

            mBinding.settingBtn.id -> {
                FlowBus.post(StartNewActivityBean(50001, null))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other request code are ignored here.
        if (requestCode == 188) {
            //上传头像
            val selectList = PictureSelector.obtainMultipleResult(data)
            // Only the first picked item is used, and its path is resolved twice: once for the log
            // and once for the upload.
            if (selectList != null && selectList.isNotEmpty()) {
                ViseLog.d(
                    "选择图片地址===== " + selectList[0].path + "  ===="
                            + FileUtils.getFilePathByUri_BELOWAPI11(
                        Uri.parse(selectList[0].path),
                        mContext
                    )
                )
                upLoad(
                    FileUtils.getFilePathByUri_BELOWAPI11(
                        Uri.parse(selectList[0].path),
                        mContext
                    )
                )
            }
        }
    }

    /**
     * zip defaults to true and is passed through to uploadFile with the form field name file; the
     * reply arrives in onSuccess tagged common/ossUpload.
     */
    private fun upLoad(data: String, zip: Boolean = true) {
        mPresenter.uploadFile("common/ossUpload", data, "file", zip)
    }

    /**
     * Each wired view sends its click to viewOnClick, which dispatches on the view id.
     */
    private fun addOnClick(view: View?) {
        view?.setOnClickListener {
            viewOnClick(view)
        }
    }

    /**
     * Pairs with the registration in initUI, so the bus keeps no reference to the fragment after
     * it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Needs mBinding to be inflated already, which onCreateView does before initUI calls this.
     */
    private fun addAllClick() {
        addOnClick(mBinding.mineDecorAuthenticationTv)
        addOnClick(mBinding.mineUserVipTv)
        addOnClick(mBinding.userIcon)
        addOnClick(mBinding.userName)
        addOnClick(mBinding.mineFeelTv)
        addOnClick(mBinding.titleLayout.rightIv)
        addOnClick(mBinding.titleLayout.rightTv)
        addOnClick(mBinding.settingBtn)
    }
}
