/*
 * Shows the VIP membership packages as tabs, fills in the price and description of the selected
 * package, and on submit either dials a contact number or opens the pay screen with the chosen
 * package's data. getData starts requests whose replies arrive in onSuccess, keyed by endpoint
 * path; the package reply builds vipBeanList and the tabs, then calls setData for the first tab.
 * setData and the tab listener write the shared price, id and purchase fields, and cancelInterface
 * reads them to build the pay screen's Bundle. The user's name, avatar and VIP badge come from the
 * activity-scoped MineViewModel through two collectors started in setUserIcon.
 */
package com.ralmeno.infinity.app.ui.mine

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.MutableLiveData
import coil.load
import com.alibaba.fastjson.JSONObject
import com.ralmeno.infinity.app.bean.DoctorMessageShow
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.bean.busBean.VipListBean
import com.ralmeno.infinity.app.ui.TextViewHtmlActivity
import com.ralmeno.infinity.app.ui.widgets.CommonDialog
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.app.util.interfaces.DialogInterface
import com.ralmeno.infinity.module.databinding.ActivitySettingVipMessageBinding
import com.ralmeno.infinity.module.databinding.DialogUserUnaccountBinding
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zz.martin.base.afragment.BaseMvpFragment
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastHttpUtils
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.entity.TabEntity
import com.zz.martin.ext.configSystemBar
import com.zz.martin.ext.truncateTo
import com.zz.martin.utils.CJSON
import com.zz.martin.widgets.BaseDialogs
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Also acts as the DialogInterface for CreateDialog: cancelInterface leads to payment and
 * sureInterface to the other navigation target.
 */
class SettingVipMessageFragment : BaseMvpFragment<ActivitySettingVipMessageBinding, FastPresenter, FastModel>(), FastContract.IView, DialogInterface {
    /**
     * Scoped to the host activity, so the user info this fragment requests goes to a view model
     * that other screens of that activity share.
     */
    private val mineViewModel: MineViewModel by activityViewModels()
    private var vipListBean: VipListBean? = VipListBean()//当前vip信息
    /**
     * Filled only by the package reply in onSuccess, in the order platinum, org, super, skipping
     * any package the server left null; tab positions index into this list.
     */
    private var vipBeanList: MutableList<VipListBean.VipBean>? = mutableListOf()//当前vip信息
    /**
     * Set by onSuccess and the tab listener to 1 for platinum, 2 for super or 3 for org; 3 makes
     * submit dial a number instead of paying.
     */
    private var selectVipType = 0
    private var vipMessage = ""
    private var vipPrice = ""
    private var vipOriginalPrice = ""
    private var payPrice = ""
    private var purchaseType = 0
    private var phoneNumber = ""//联系人电话
    private var vipId = 0
    private var couponId = 0
    private var couponAmount = 0
    private var discountedPrice = 0.0//原价与现价之差
    private var authState = 0

    /**
     * Set only by newInstance; true sends cancelInterface straight to SettingVipPayActivity,
     * otherwise navigation goes through JGPushUtils events.
     */
    private var mIsActivity: Boolean? = false
    companion object {
        fun newInstance(isActivity :Boolean?=false): SettingVipMessageFragment {
            val fragment = SettingVipMessageFragment()
            fragment.mIsActivity=isActivity
            return fragment
        }
    }
    /**
     * Tab titles built from vipBeanList; setData also reads them by position for the rights
     * question text.
     */
    private val mTabEntities = ArrayList<CustomTabEntity>()

    private var vipPayType = MutableLiveData(1)

    override fun initUI(rootView: View, savedInstanceState: Bundle?) {
        initBack(getMBinding().titleLayout.backIv)
        getMBinding().titleLayout.titleTv.text = "VIP权益"
        requireActivity().configSystemBar({
            statusBarBlackFont = true
            applyStatusBarView = getMBinding().titleLayout.root
        })
        // A coupon chosen in the coupon list (50005 from SettingCoupanListsActivity) goes on to
        // the pay screen; a package's discount record replaces its id in setData.
        couponId = arguments?.getInt("couponId", 0) ?: 0
        couponAmount = arguments?.getInt("couponAmount", 0) ?: 0
        addClick(getMBinding().submit)
        addClick(getMBinding().typeTwoLayout)
        addClick(getMBinding().selectedText)
        addClick(getMBinding().agreementTv)
        addClick(getMBinding().agreementVipTv)
        // Starts the package, auth-info and user-info requests; the tab layout is filled only once
        // the package reply comes back.
        getData()
        getMBinding().vipTablayout.setOnTabSelectListener(object :OnTabSelectListener{
            override fun onTabSelect(position: Int) {
                // A tab's position is its index in vipBeanList, so the tab's own vipType decides
                // the branch in setData and on submit.
                val vipType = vipBeanList?.get(position)
                selectVipType=vipType?.vipType?:0
                setData(position,selectVipType)
            }

            override fun onTabReselect(position: Int) {
            }
        })
        // The single package option stays selected; setData sets it again on every tab change.
        getMBinding().selectedTwo.isSelected=true
        setUserIcon()
    }

    override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }

    /**
     * Runs after the dialog's positive button; when hosted inside an activity it only does what
     * the base implementation does.
     */
    override fun sureInterface(name: String, id: String, type: Int) {
        super.sureInterface(name, id, type)
        if (mIsActivity != true){
            JGPushUtils.startNewActivity(StartNewActivityBean(500014))
        }
    }

    /**
     * Builds the same Bundle of package fields on both paths, so any key added for the pay screen
     * must be added in both places.
     */
    override fun cancelInterface() {
        super.cancelInterface()
        if (mIsActivity==true){
            SettingVipPayActivity.callActivity(requireActivity(), Bundle().apply {
                putString("vipMessage",vipMessage)
                putString("vipPrice", vipPrice)
                putString("vipOriginalPrice",vipOriginalPrice)
                putDouble("discountedPrice",discountedPrice)
                putString("payPrice",payPrice)
                putInt("purchaseType",purchaseType)
                putInt("vipId",vipId)
                putInt("couponId",couponId)
                putInt("couponAmount",couponAmount)
            })
        }else{
            // Skips the navigation event once the fragment's state is saved or it is being
            // removed, so no screen is opened from a fragment that is going away.
            if (!isStateSaved&&(!isRemoving)) {
                JGPushUtils.startNewActivity(StartNewActivityBean(50007, Bundle().apply {
                    putString("vipMessage",vipMessage)
                    putString("vipPrice", vipPrice)
                    putString("vipOriginalPrice",vipOriginalPrice)
                    putDouble("discountedPrice",discountedPrice)
                    putString("payPrice",payPrice)
                    putInt("purchaseType",purchaseType)
                    putInt("vipId",vipId)
                    putInt("couponId",couponId)
                    putInt("couponAmount",couponAmount)
                }))
            }
        }
    }


    override fun initClick(view: View?) {
        super.initClick(view)
        when(view?.id){
            getMBinding().submit.id->{
                // The org package (vipType 3) has no price flow: submit opens a dialog whose
                // confirm starts the dialer with phoneNumber, then returns before the agreement
                // check.
                if (selectVipType==3){
                    CommonDialog(requireContext(),phoneNumber,"","拨打").setListener(object :CommonDialog.listener{
                        override fun affirm() {
                            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            mActivity.startActivity(intent)
                        }
                    }).show()
                    return
                }
                // Payment needs the agreement box ticked; the toast names the package of the
                // current tab, looked up by the same position in vipBeanList.
                if (getMBinding().selectedText.isSelected.not()) {
                    showToast(String.format("请阅读并同意《%s服务协议》",vipBeanList?.get(getMBinding().vipTablayout.currentTab)?.title))
                    return
                }
                // Both branches lead to cancelInterface, so every non-org package goes to the pay
                // screen.
                when (selectVipType) {
                    0 -> {
                        cancelInterface()
                    }
                    else -> cancelInterface()
                }
            }
            // The agreement box is a plain view whose selected state works as its checked flag.
            getMBinding().selectedText.id->{
                getMBinding().selectedText.isSelected = !getMBinding().selectedText.isSelected
            }
            getMBinding().agreementVipTv.id->{
                startNewActivity(TextViewHtmlActivity::class.java, Bundle().apply {
                    putString("type", "7")
                    putString("title", "用户协议")
                })
            }
            // Both agreement links open the same document type; this one takes its title from
            // agreementVipTv's current text.
            getMBinding().agreementTv.id->{
                startNewActivity(TextViewHtmlActivity::class.java, Bundle().apply {
                    putString("type", "7")
                    putString("title", getMBinding().agreementVipTv.text.toString())
                })
            }

        }
    }

    /**
     * Each action button dismisses the dialog before calling back, so the dialog is gone before
     * any navigation starts; textClose only dismisses.
     */
    private class CreateDialog(
        private var dialogInterface: DialogInterface,
        context: Context,
        private val isUseCoupon:Boolean
    ) :
        BaseDialogs<DialogUserUnaccountBinding>(context) {
        override fun initView(savedInstanceState: Bundle?) {
            mBinding?.run {
                oneButton.setOnClickListener {
                    dismiss()
                    dialogInterface.cancelInterface()
                }
                positiveButton.setOnClickListener {
                    dismiss()
                    dialogInterface.sureInterface("", "", 2)
                }
                textClose.setOnClickListener { dismiss() }
                // Without a coupon the one-button row, which leads to cancelInterface, is hidden
                // and only the positive and close buttons remain.
                if (isUseCoupon.not()){
                    oneButtonRl.visibility=View.GONE
                }
            }

        }

    }

    /**
     * Both server calls pass FastHttpUtils.paramsFoeGet(); the endpoint path also serves as the
     * code that onSuccess switches on.
     */
    fun getData() {
        mPresenter.get(
            FastHttpUtils.paramsFoeGet(),
            "business/doctorUser/getVipList"
        )
        mPresenter.post(
            FastHttpUtils.paramsFoeGet(),
            "business/doctorUser/getUserAuthInfo"
        )
        // The result arrives through mineViewModel.uiState, which the first collector in
        // setUserIcon shows.
        mineViewModel.requestUserInfo()
    }

    /**
     * Each reply is handled by endpoint path; paths without a branch are ignored, and onError does
     * nothing.
     */
    override fun onSuccess(json: CJSON, code: String) {
        when (code) {
            "business/doctorUser/getVipList" -> {
                val jsonObj = json as JSONObject
                vipListBean = CJSON.getResults(jsonObj, VipListBean::class.java)
                // Each package present gets its display name copied into title and a fixed vipType
                // before it is added, so tabs and submit logic do not depend on fields the server
                // sent.
                if (vipListBean!=null){
                    if (vipListBean?.platinumDoctorAnnualPackage!=null){
                        vipListBean?.platinumDoctorAnnualPackage?.title = vipListBean?.platinumDoctorName
                        vipListBean?.platinumDoctorAnnualPackage?.vipType = 1
                        vipBeanList?.add(vipListBean?.platinumDoctorAnnualPackage!!)
                    }
                    if (vipListBean?.orgVip!=null){
                        vipListBean?.orgVip?.title = vipListBean?.orgVipName
                        vipListBean?.orgVip?.vipType = 3
                        vipBeanList?.add(vipListBean?.orgVip!!)
                    }
                    if (vipListBean?.superVip!=null){
                        vipListBean?.superVip?.title = vipListBean?.superVipName
                        vipListBean?.superVip?.vipType = 2
                        vipBeanList?.add(vipListBean?.superVip!!)
                    }
                }
                vipBeanList?.forEach {
                    // Caps the tab row at four entries however many packages are in vipBeanList.
                    if (mTabEntities.size<4){
                        mTabEntities.add(TabEntity(it.title,0,0))
                    }
                }
                getMBinding().vipTablayout.setTabData(mTabEntities)
                getMBinding().vipTablayout.currentTab = 0
                // Shows the first package as soon as the tabs exist; without this the page stays
                // empty until a tab is tapped.
                setData(0,vipBeanList?.get(0)?.vipType?:0)
                vipPayType.value = 1
            }
            "business/doctorUser/getUserAuthInfo" -> {
                val doctorAuthBean = CJSON.getResults(json as JSONObject,
                    DoctorMessageShow::class.java
                )
                // A missing auth record or state is stored as 0.
                authState = doctorAuthBean?.authState?:0
            }
        }
    }

    override fun onError(msg: String, code: String) {

    }

    /**
     * Position picks the package by a fixed slot: 0 reads platinumDoctorAnnualPackage, 1 orgVip, 2
     * superVip, each with its own background; any other position leaves vipBean as an empty
     * VipBean.
     */
    fun setData(position:Int,vipType:Int) {
        var vipBean :VipListBean.VipBean? = VipListBean.VipBean()
        getMBinding().selectedTwo.isSelected=true
        when (position) {
            0 -> {
                vipBean = vipListBean?.platinumDoctorAnnualPackage
                getMBinding().typeTwoLayout.setBackgroundResource(com.ralmeno.infinity.module.R.mipmap.ic_vip_limit)
            }

            1 -> {
                vipBean = vipListBean?.orgVip
                getMBinding().typeTwoLayout.setBackgroundResource(com.ralmeno.infinity.module.R.mipmap.vip_bg_two)
            }
            2 -> {
                vipBean = vipListBean?.superVip
                getMBinding().typeTwoLayout.setBackgroundResource(com.ralmeno.infinity.module.R.mipmap.vip_bg_three)
            }
        }

        // payPrice is later copied from this displayed, truncated text, while vipPrice keeps the
        // bean's untruncated value.
        getMBinding().moneyTwo.text = vipBean?.vipPrice?.truncateTo()
        getMBinding().typeTwo.text = vipBean?.vipNameRemark
        getMBinding().agreementTv.text = String.format("《%s服务协议》",vipBeanList?.get(position)?.title)
        vipId = vipBean?.vipId?:0
        // 只有存在优惠记录时才更新优惠券id
        if (vipBean?.discountRecord != null) {
            couponId = vipBean.discountRecord?.id?:0
        }
        purchaseType = vipBean?.purchaseType?:0
        // Only packages with vipType below 3 show prices and set discountedPrice, vipPrice,
        // vipOriginalPrice and payPrice; for the org package these keep the values of the last
        // priced tab.
        if (vipType < 3) {
            getMBinding().vipMessage.visibility = View.VISIBLE
            getMBinding().vipMessage.text = vipBean?.vipExplain
            getMBinding().submit.text = String.format(resources.getString(com.ralmeno.infinity.module.R.string.vip_money), getMBinding().moneyTwo.text)
            getMBinding().agreementTv.visibility = View.VISIBLE
            getMBinding().selectedText.visibility = View.VISIBLE
            getMBinding().linVipLayout.visibility = View.VISIBLE
            getMBinding().tvContent.visibility = View.GONE
            getMBinding().typeTwoLayout.visibility = View.VISIBLE
            getMBinding().tvQuestion.text = "${mTabEntities[position].tabTitle}有哪些权益?"
            // The !! operators throw if the bean or either price is null; for example an original
            // price of 699.0 and a price of 499.0 give a discountedPrice of 200.0.
            discountedPrice = vipBean!!.vipOriginalPrice!! - vipBean.vipPrice!!
            vipPrice = vipBean.vipPrice.toString()
            vipOriginalPrice = vipBean.vipOriginalPrice.toString()
            payPrice = getMBinding().moneyTwo.text.toString()
        }
        // Set for every package type; a null vipNameRemark becomes the text "null", since toString
        // on a null value returns that string.
        vipMessage = vipBean?.vipNameRemark.toString()
    }



    private fun setUserIcon(){
        // This collector is bound to the view's lifecycle, so it stops when the view is
        // destroyed. The null check is kept as an extra guard.
        viewLifecycleOwner.lifecycleScope.launch {
            mineViewModel.uiState.collect { uiState ->
                uiState.userInfo?.let { user ->
                    if (getMBinding() != null) {
                        user.let {
                            getMBinding().userName.text = it.getNickName()
                            getMBinding().emailName?.text = it.getEmail()
                            getMBinding().phoneName?.text = it.getPhonenumber()
                            getMBinding().userIcon.load(it.getAvatar()) {
                                placeholder(com.ralmeno.infinity.module.R.mipmap.img_user_def_avatar)
                                error(com.ralmeno.infinity.module.R.mipmap.img_user_def_avatar)
                            }
                        }

                    }
                }
            }
        }

        // Runs only while the view is at least STARTED, and collectLatest drops the work for a
        // level once a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                MineViewModel.vipLevelFlow.collectLatest {
                    // The when has no else branch, so each VIPLevel maps to its own badge image
                    // and label, and a new level must be added here.
                    val icon = when (it) {
                        VIPLevel.GeneralUser -> {
                            com.ralmeno.infinity.module.R.mipmap.user_regular_icon to "普通用户"
                        }

                        VIPLevel.DoctorUser -> {
                            com.ralmeno.infinity.module.R.mipmap.user_doctor_icon to "认证医生"
                        }

                        VIPLevel.VIPUser -> {
                            com.ralmeno.infinity.module.R.mipmap.user_vip_user to "普通VIP"
                        }

                        VIPLevel.SVIPUser -> {
                            com.ralmeno.infinity.module.R.mipmap.user_gold_vip_user to "SVIP"
                        }

                        VIPLevel.LimitVIPUser -> {
                            com.ralmeno.infinity.module.R.mipmap.ic_vip_tag_limit to "限时全享"
                        }
                    }
                    getMBinding().vipIcon.setBackgroundResource(icon.first)
                    getMBinding().vipIcon.setText(icon.second)

                }
            }
        }
    }
}
