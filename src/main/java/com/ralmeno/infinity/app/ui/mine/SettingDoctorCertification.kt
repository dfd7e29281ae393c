/*
 * Fragment for the doctor certification screen, showing the user's name, avatar, membership badge,
 * certification state and an instructions image. initUI registers with EventBus, fills the view
 * from the cached global user, collects the VIP level flow while STARTED, then getData fires three
 * requests. Each response reaches onSuccess or onError keyed by its request string, and a
 * successful "getInfo" chains a fourth request for doctor VIP info. The submit button's selected
 * flag decides whether taps act; auth-state responses and the "auth_success" event toggle it.
 */
package com.ralmeno.infinity.app.ui.mine

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import coil.Coil
import coil.request.ImageRequest
import com.alibaba.fastjson.JSONObject
import com.ralmeno.infinity.app.bean.DoctorMessageShow
import com.ralmeno.infinity.app.bean.GetMyDoctorVipInfoBean
import com.ralmeno.infinity.app.bean.SetDoctorBj
import com.ralmeno.infinity.app.bean.UserInfoEnter
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ActivitySettingDoctorCertificationBinding
import com.zz.martin.app.BaseApp
import com.zz.martin.base.afragment.BaseMvpFragment
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastHttpUtils
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.common.viselog.ViseLog
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.CJSON
import com.zz.martin.utils.GlideUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 医生认证
 */
class SettingDoctorCertification :
    BaseMvpFragment<ActivitySettingDoctorCertificationBinding, FastPresenter, FastModel>(),
    FastContract.IView {
    companion object {
        fun newInstance() = SettingDoctorCertification()
    }

    /**
     * Scoped to the host activity, so the VIP info stored in it on a successful VIP info response
     * is shared with other fragments of that activity.
     */
    private val mineViewModel: MineViewModel by activityViewModels()
    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        // Registered here so "auth_success" events reach payEvent; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this)
        requireActivity().configSystemBar {
            setStatusBarBlackFont(true)
            setApplyStatusBarView(mBinding.root)
            setApplyNavigationBarView(mBinding.root)
        }
        mBinding.titleLayout.titleTv.setText("医生认证")
        initBack(mBinding.titleLayout.backIv)
        addClick(mBinding.submit)
        // Starts selected so the button works before the auth state response arrives; responses
        // may later clear it.
        mBinding.submit.isSelected = true
        // Shows the cached user at once; the "getInfo" response replaces the name and avatar with
        // fresh values.
        mBinding.userName.setText(ChiXiangAppDelegate.userInfoEnter.nickName)
        val iconView: ImageView = mBinding.userIcon
        val avatar = ChiXiangAppDelegate.userInfoEnter.avatar
        // Coil shows the default avatar while loading and when the avatar URL is null or fails to
        // load.
        val imageLoader = Coil.imageLoader(iconView.context)
        val request = ImageRequest.Builder(iconView.context).data(avatar).target(iconView)
        request.placeholder(R.mipmap.img_user_def_avatar)
        request.error(R.mipmap.img_user_def_avatar)
        imageLoader.enqueue(request.build())
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle 会在lifecycle达到STARTED之后启动一个新协程执行代码块的内容
            // 当 lifecycle 被移除(ON_DESTROY) 的时候协程也会被cancel
            // 当lifecycle再次回到STARTED时，协程会被重新启动
            // 当lifecycle进入STOPPED时，协程会被cancel
            this@SettingDoctorCertification.repeatOnLifecycle(Lifecycle.State.STARTED) {

                // Collects the flow held on the MineViewModel companion, not the instance field;
                // collectLatest cancels an unfinished block when a newer level arrives.
                MineViewModel.vipLevelFlow.collectLatest {
                    // Exhaustive over the five VIPLevel values, mapping each to a badge background
                    // and label, e.g. VIPLevel.SVIPUser gives the gold icon with "SVIP".
                    val pair = when (it) {
                        VIPLevel.GeneralUser -> (R.mipmap.user_regular_icon to "普通用户")
                        VIPLevel.DoctorUser -> (R.mipmap.user_doctor_icon to "认证医生")
                        VIPLevel.VIPUser -> (R.mipmap.user_vip_user to "VIP")
                        VIPLevel.SVIPUser -> (R.mipmap.user_gold_vip_user to "SVIP")
                        VIPLevel.LimitVIPUser -> (R.mipmap.ic_vip_tag_limit to "限时全享")
                    }
                    val resId = pair.first
                    val name = pair.second

                    // The VIP info response also writes this badge, so whichever of the two runs
                    // last decides what is shown.
                    mBinding.vipIcon.setBackgroundResource(resId)
                    mBinding.vipIcon.text = name
                }

            }

        }

        // Called after the collector is launched so request callbacks and flow updates both target
        // a ready view.
        getData()
    }

    override fun initClick(v: View?) {
        when (v?.id) {
            mBinding.submit.id -> {
                // Taps are ignored while the button is deselected, as after authState 1 or an
                // "auth_success" event.
                if (mBinding.submit.isSelected) {
                    // Reads the global user, which the "getInfo" response refreshes; isAuth 2
                    // sends code 500024, any other value 500014.
                    if (ChiXiangAppDelegate.userInfoEnter.isAuth != 2) {
                        var event = StartNewActivityBean(500014)
                        JGPushUtils.startNewActivity(event)
                    } else {
                        var event = StartNewActivityBean(500024)
                        JGPushUtils.startNewActivity(event)
                    }
                }
            }
        }
    }

    override fun initPresenter() {
        // Binds the presenter to the model and this view; it must run before getData so responses
        // reach onSuccess and onError.
        mPresenter.setVM(mModel, this)
    }

    /**
     * type is the request string given to get or post, used here to route each response.
     */
    override fun onSuccess(s: CJSON, type: String) {
        when (type) {
            "getInfo" -> {
                val userInfoEnter =
                    s.getJSONObject("user").toJavaObject(UserInfoEnter::class.java)
                // Overwrites the global user so later reads, such as the isAuth check in
                // initClick, see the fresh data.
                ChiXiangAppDelegate.userInfoEnter=userInfoEnter
                mBinding?.apply {
                    userName.setText(userInfoEnter?.nickName)
                    val iconView: ImageView = mBinding.userIcon
                    val avatar = userInfoEnter.avatar
                    val imageLoader = Coil.imageLoader(iconView.context)
                    val request = ImageRequest.Builder(iconView.context).data(avatar).target(iconView)
                    request.placeholder(R.mipmap.img_user_def_avatar)
                    request.error(R.mipmap.img_user_def_avatar)
                    imageLoader.enqueue(request.build())
                }
                // The VIP info request is sent only after "getInfo" succeeds, so a failed user
                // fetch leaves the badge to the flow collector.
                mPresenter.get(FastHttpUtils.paramsFoeGet(), "business/doctorUser/getMyDoctorVipInfo")
            }
            "business/doctorUser/getUserAuthInfo" -> {
                ViseLog.d("认证信息 ==== ${s.toString()}")
                var bean = CJSON.getResults(s as JSONObject?, DoctorMessageShow::class.java)
                // authState 1 deselects submit and shows the under-review message; 3 keeps submit
                // active, relabels it and shows the rejection reason; any other value, or a null
                // bean, keeps submit active and hides the message.
                when (bean?.authState) {
                    1 -> {
                        mBinding.stateText.setSelected(false)
                        mBinding.submit.isSelected = false
                        mBinding.stateText.setText("该认证正在审核中")
                        mBinding.stateText.setVisibility(View.VISIBLE)
                    }

                    3 -> {
                        mBinding.stateText.setSelected(true)
                        mBinding.submit.isSelected = true
                        mBinding.submit.setText("重新认证")
                        mBinding.stateText.setText("驳回原因\n\n" + bean?.rejectionReason)
                        mBinding.stateText.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.design_default_color_secondary_variant
                            )
                        )
                        mBinding.stateText.setVisibility(View.VISIBLE)
                    }

                    else -> {
                        mBinding.submit.isSelected = true
                        mBinding.stateText.setVisibility(View.GONE)
                    }
                }
            }

            "business/copywritingManagementConfig/1" -> {
                var bean = CJSON.getResults(s as JSONObject?, SetDoctorBj::class.java)

                // Chooses the pad or phone instructions picture from the same config response.
                if (BaseApp.isPad()) {
                    GlideUtils.loadImageFitCenter(mContext,
                        bean.data.doctorCertificationInstructionsPadPic,
                        mBinding.imgUrl
                    )
                } else {
                    GlideUtils.loadImageFitCenter(mContext,
                        bean.data.doctorCertificationInstructionsAppPic,
                        mBinding.imgUrl
                    )
                }

            }
            "business/doctorUser/getMyDoctorVipInfo" -> {
                ViseLog.d("获取用户信息返回的data"+CJSON.getResultStr(s.toString()))

                // Parses only when the response carries a result string; otherwise the badge keeps
                // the value set by the flow collector.
                if (CJSON.getResultStr(s.toString())!=null) {
                    var bean =
                        CJSON.getResults(s as JSONObject?, GetMyDoctorVipInfoBean::class.java)
                    // Stored both globally and in the shared view model so other screens can read
                    // the same VIP info.
                    ChiXiangAppDelegate.vipUserInfoEnter = bean
                    mineViewModel.vipUserInfoEnter=bean
                    // vipType 1 gives the regular VIP badge, 2 the gold SVIP badge, and any other
                    // value, e.g. 0 or 3, falls to the limited-time badge.
                    if (bean.vipType==1){
                        mBinding.vipIcon.setBackgroundResource(R.mipmap.user_vip_user)
                        mBinding.vipIcon.text = "普通VIP"
                    }else if (bean.vipType==2){
                        mBinding.vipIcon.setBackgroundResource(R.mipmap.user_gold_vip_user)
                        mBinding.vipIcon.text = "SVIP"
                    }else{
                        mBinding.vipIcon.setBackgroundResource(R.mipmap.ic_vip_tag_limit)
                        mBinding.vipIcon.text = "限时全享"
                    }
                }

            }

        }
    }

    override fun onError(msg: String, type: String) {
        // A failed auth info request hides the state text; a failed VIP info request changes
        // nothing.
        if (type == "business/doctorUser/getUserAuthInfo") {
            mBinding.stateText.setVisibility(View.GONE)
        }else if (type=="business/doctorUser/getMyDoctorVipInfo"){

        }
    }

    //    获取数据
    private fun getData() {
        // The three requests are sent without waiting, so their responses can arrive in any order
        // and each is handled on its own.
        mPresenter.post(FastHttpUtils.paramsFoeGet(), "business/doctorUser/getUserAuthInfo")
        mPresenter.get(FastHttpUtils.paramsFoeGet(), "getInfo")
        mPresenter.get(FastHttpUtils.paramsFoeGet(), "business/copywritingManagementConfig/1")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payEvent(event: String?) {
        // Only "auth_success" reacts; it shows the same review state as authState 1, also resets
        // the button label, and resets the text color from the rejection color to black.
        if (event == "auth_success") {
            mBinding.stateText.setSelected(false)
            mBinding.submit.setText("立即认证")
            mBinding.submit.isSelected = false
            mBinding.stateText.setText("该认证正在审核中")
            mBinding.stateText.setVisibility(View.VISIBLE)
            mBinding.stateText.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.black
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()


        // Unregisters from EventBus so events posted after the fragment is destroyed no longer
        // reach payEvent.
        EventBus.getDefault().unregister(this)
    }
}
