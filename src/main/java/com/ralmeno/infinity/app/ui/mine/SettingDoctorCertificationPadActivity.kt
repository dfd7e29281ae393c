/*
 * Shows the doctor certification screen: name, avatar, VIP badge, certification state and an
 * instruction image, and sends the submit button to the edit or show screen. initView registers
 * with EventBus, fills name and avatar from the cached ChiXiangAppDelegate.userInfoEnter, collects
 * vipLevelFlow while started, then getData sends three requests. Replies reach onSuccess keyed by
 * request path; the "getInfo" reply caches the user and then requests VIP info, so both that reply
 * and the flow write the badge and the later write wins. The submit button's selected state works
 * as its enabled flag.
 */
package com.ralmeno.infinity.app.ui.mine

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralmeno.infinity.app.bean.DoctorMessageShow
import com.ralmeno.infinity.app.bean.GetMyDoctorVipInfoBean
import com.ralmeno.infinity.app.bean.SetDoctorBj
import com.ralmeno.infinity.app.bean.UserInfoEnter
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import coil.load
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ActivitySettingDoctorCertificationBinding
import com.zz.martin.app.BaseApp
import com.zz.martin.base.activity.BaseMvpActivity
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

class SettingDoctorCertificationPadActivity : BaseMvpActivity<ActivitySettingDoctorCertificationBinding, FastPresenter, FastModel>(),
    FastContract.IView {

    override fun initBinding(): ActivitySettingDoctorCertificationBinding {
        return ActivitySettingDoctorCertificationBinding.inflate(layoutInflater)
    }

    override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }

    /**
     * code is the path given to mPresenter.post or get, so each branch handles exactly one of the
     * requests sent from getData or from the "getInfo" branch.
     */
    override fun onSuccess(json: CJSON, code: String) {
        when (code) {
            "business/doctorUser/getUserAuthInfo" -> {
                ViseLog.d("认证信息 ==== $json")
                val userBean =CJSON.getResults(json, DoctorMessageShow::class.java)
                // A null userBean falls into else, so submit stays clickable and the state text is
                // hidden.
                when(userBean?.authState){
                    //1-申请中，3-已驳回
                    1->{
                        // Deselecting submit makes initClick ignore taps while the application is
                        // pending.
                        mBinding.stateText.isSelected = false
                        mBinding.submit.isSelected = false
                        mBinding.stateText.text = "该认证正在审核中"
                        mBinding.stateText.visibility = View.VISIBLE
                    }
                    3->{
                        mBinding.stateText.isSelected = true
                        // Reselecting and relabelling submit lets a rejected user apply again; the
                        // reason follows a blank line.
                        mBinding.submit.isSelected = true
                        mBinding.submit.text = "重新认证"
                        mBinding.stateText.text = "驳回原因\n\n${userBean?.rejectionReason}"
                        mBinding.stateText.setTextColor(ContextCompat.getColor(this,R.color.design_default_color_secondary_variant))
                        mBinding.stateText.visibility = View.VISIBLE
                    }
                    else ->{
                        mBinding.submit.isSelected = true
                        mBinding.stateText.visibility = View.GONE
                    }
                }
            }
            "business/copywritingManagementConfig/1" -> {
                val bean = CJSON.getResults(json, SetDoctorBj::class.java)
                // Tablets get the pad image scaled with fit-center; phones get the app image
                // through the default loader.
                if (BaseApp.isPad()){
                    GlideUtils.loadImageFitCenter(mContext,bean.data.doctorCertificationInstructionsPadPic,mBinding.imgUrl)
                }else{
                    GlideUtils.loadImage(mContext,bean.data.doctorCertificationInstructionsAppPic,mBinding.imgUrl)
                }
            }
            "business/doctorUser/getMyDoctorVipInfo" -> {
                ViseLog.d("获取用户信息返回的data${CJSON.getResultStr(json.toString())}")
                // The body is parsed only when a result string exists; otherwise the badge keeps
                // whatever vipLevelFlow last set.
                if (CJSON.getResultStr(json.toString()) != null) {
                    val bean = CJSON.getResults(json, GetMyDoctorVipInfoBean::class.java)
                    ChiXiangAppDelegate.vipUserInfoEnter = bean
                    // vipType 1 shows the regular VIP tag, 2 the SVIP tag, and any other value,
                    // for example 0 or 3, falls to the limited-time tag.
                    when (bean.vipType) {
                        1 -> {//普通VIP
                            mBinding.vipIcon.setBackgroundResource(R.mipmap.user_vip_user)
                            mBinding.vipIcon.text = "普通VIP"
                        }

                        2 -> {//SVIP
                            mBinding.vipIcon.setBackgroundResource(R.mipmap.user_gold_vip_user)
                            mBinding.vipIcon.text = "SVIP"
                        }

                        else -> {//限时全享
                            mBinding.vipIcon.setBackgroundResource(R.mipmap.ic_vip_tag_limit)
                            mBinding.vipIcon.text = "限时全享"
                        }
                    }
                }
            }
            "getInfo" ->{
                // Caching the parsed "user" object means initClick reads the fresh isAuth value
                // rather than the one cached before this screen opened.
                val bean = json.getJSONObject("user").toJavaObject(UserInfoEnter::class.java)
                ChiXiangAppDelegate.userInfoEnter = bean
                mBinding?.apply {
                    userName.text = bean.nickName
                    userIcon.load(bean.avatar){
                        placeholder(R.mipmap.img_user_def_avatar)
                        error(R.mipmap.img_user_def_avatar)
                    }
                }
                // VIP info is requested only after getInfo succeeds, so a failed getInfo leaves
                // the badge to vipLevelFlow.
                mPresenter.get(FastHttpUtils.paramsFoeGet(), "business/doctorUser/getMyDoctorVipInfo")
            }
        }
    }

    /**
     * A failed auth lookup hides the state text; a failed VIP lookup changes nothing.
     */
    override fun onError(msg: String, code: String) {
        when(code){
            "business/doctorUser/getUserAuthInfo" ->{
                mBinding.stateText.visibility = View.GONE
            }
            "business/doctorUser/getMyDoctorVipInfo" ->{
            }
        }
    }

    private fun getData(){
        // The three requests are sent back to back, and each reply is handled on its own in
        // onSuccess.
        mPresenter.post(FastHttpUtils.paramsFoeGet(), "business/doctorUser/getUserAuthInfo")
        mPresenter.get(FastHttpUtils.paramsFoeGet(), "getInfo")
        mPresenter.get(FastHttpUtils.paramsFoeGet(), "business/copywritingManagementConfig/1")
    }

    override fun initClick(view: View?) {
        when (view?.id) {
            mBinding.submit.id -> {
                // Taps count only while submit is selected; isAuth 2 opens the read-only show
                // screen, and any other value, for example 0, opens the edit screen.
                if (mBinding.submit.isSelected){
                    if (ChiXiangAppDelegate.userInfoEnter.isAuth != 2)
                        startNewActivity(SettingDoctorCertificationEditPadActivity::class.java)
                    else
                        startNewActivity(SettingDoctorCertificationShowPadActivity::class.java)

                }

            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Paired with the unregister in onDestroy so payEvent stops receiving events once the
        // activity is gone.
        EventBus.getDefault().register(this)
        
        configSystemBar {
            setStatusBarBlackFont(true)
            setApplyStatusBarView(mBinding.root)
            setApplyNavigationBarView(mBinding.root)
        }
        mBinding.titleLayout.titleTv.text = "医生认证"
        initBack(mBinding.titleLayout.backIv)
        addClick(mBinding.submit)
        // Starts selected so the button works before the auth info reply arrives.
        mBinding.submit.isSelected = true
        // Shows the cached user at once; the "getInfo" reply overwrites these views later.
        mBinding.userName.text = ChiXiangAppDelegate.userInfoEnter.nickName
        mBinding.userIcon.load(ChiXiangAppDelegate.userInfoEnter.avatar){
            placeholder(R.mipmap.img_user_def_avatar)
            error(R.mipmap.img_user_def_avatar)
        }
        // repeatOnLifecycle starts collecting each time the activity reaches STARTED and cancels
        // when it stops; collectLatest drops an update still running when a newer level arrives.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                MineViewModel.vipLevelFlow.collectLatest {
                    // The when is used as an expression with no else, so it must cover every
                    // VIPLevel value.
                    val (resId, text) = when (it) {
                        VIPLevel.GeneralUser -> R.mipmap.user_regular_icon to "普通用户"
                        VIPLevel.DoctorUser -> R.mipmap.user_doctor_icon to "认证医生"
                        VIPLevel.VIPUser -> R.mipmap.user_vip_user to "普通VIP"
                        VIPLevel.SVIPUser -> R.mipmap.user_gold_vip_user to "SVIP"
                        VIPLevel.LimitVIPUser -> R.mipmap.ic_vip_tag_limit to "限时全享"
                    }
                    mBinding.vipIcon.setBackgroundResource(resId)
                    mBinding.vipIcon.text = text
                }
            }
        }

        getData()
    }

    /**
     * Runs on the main thread for String events; only "auth_success" is acted on, putting the
     * screen into the same pending state as authState 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payEvent(event: String) {
        when (event) {
            "auth_success" -> {//认证成功
                mBinding.stateText.isSelected = false
                // Also resets the label and text colour, which a rejection may have changed to
                // "重新认证" and the secondary colour.
                mBinding.submit.text = "立即认证"
                mBinding.submit.isSelected = false
                mBinding.stateText.text = "该认证正在审核中"
                mBinding.stateText.visibility = View.VISIBLE
                mBinding.stateText.setTextColor(ContextCompat.getColor(this,R.color.black))
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
