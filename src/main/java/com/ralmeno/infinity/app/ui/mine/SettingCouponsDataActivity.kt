/*
 * Shows the current user's withdrawable balance and, under two tabs, a paged list of either
 * distribution details or withdrawal records, with a button that opens a choice of payout method.
 * `initUI` sets up the adapter, tabs and click handling, then calls `queryInitData`, which sends
 * presenter GET requests. `onSuccess` picks the handler by comparing the endpoint path it
 * receives. The shared state is `items`, `mcurrTab` and the base class's `pageNum`. `pageNum` 1
 * rebuilds the list from scratch, and any later page appends to it. The fragment is registered on
 * EventBus between `initUI` and `onDestroyView`, so a posted `Message` can trigger a reload.
 */
package com.ralmeno.infinity.app.ui.mine

import android.graphics.Color
import android.os.Bundle
import android.os.Message
import android.view.View

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView

import com.ralmeno.infinity.app.bean.GetMyDoctorDistributionDetails
import com.ralmeno.infinity.app.bean.GetMyWithDrawDetails
import com.ralmeno.infinity.app.bean.RecordsBean
import com.ralmeno.infinity.app.bean.WithDrawRecord
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.ui.view.ActivitySettingCouponsDataItemBody
import com.ralmeno.infinity.app.ui.view.ActivitySettingCouponsDataTitleItemBody
import com.ralmeno.infinity.app.ui.view.ActivitySettingWithDrawDataItemBody
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.module.databinding.ActivitySettingCouponsDataBinding
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.liaoinstan.springview.widget.SpringView
import com.zz.martin.base.afragment.BaseRecycleMvpFragment
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastHttpUtils
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.entity.TabEntity
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.CJSON

import me.drakeet.multitype.MultiTypeAdapter
import me.leefeng.promptlibrary.PromptButton
import me.leefeng.promptlibrary.PromptDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SettingCouponsDataActivity :
    BaseRecycleMvpFragment<ActivitySettingCouponsDataBinding, FastPresenter, FastModel, Any>(),
    FastContract.IView {
    companion object {
        fun newInstance() = SettingCouponsDataActivity()
    }

    /**
     * A mixed list: an Int header (0 for the distribution tab, 1 for the withdrawal tab) followed
     * by `RecordsBean` or `WithDrawRecord` rows; the adapter picks each row's view from the
     * element's class.
     */
    lateinit var items: MutableList<Any>
    /**
     * Selected tab: 0 loads distribution details and any other value loads withdrawal records,
     * both here and in `queryInitData`.
     */
    private var mcurrTab = 0
    private var mPayWay = 2
    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        // Paired with the unregister in `onDestroyView`, so `update` only receives events while
        // the view exists.
        EventBus.getDefault().register(this)
        requireActivity().configSystemBar {
            setStatusBarBlackFont(true)
            setApplyStatusBarView(mBinding.root)
            setApplyNavigationBarView(mBinding.root)//底部也需要根据虚拟按键高度设置一下内间距（可选）

        }
        initBack(mBinding.titleLayout.backIv)
        mBinding.titleLayout.titleTv.text = "我的分销"
        // `javaObjectType` registers `java.lang.Integer`, which is the class of the boxed header
        // ints stored in `items`; the primitive `Int::class.java` would not match them.
        mFastAdapter.register(Int::class.javaObjectType, ActivitySettingCouponsDataTitleItemBody())
        mFastAdapter.register(RecordsBean::class.java, ActivitySettingCouponsDataItemBody())
        // Tapping a withdrawal row posts a `StartNewActivityBean` that carries the tapped record
        // under the key "data".
        mFastAdapter.register(WithDrawRecord::class.java, ActivitySettingWithDrawDataItemBody({
            JGPushUtils.startNewActivity(
                StartNewActivityBean(
                    70002, bundleOf("data" to it)
                )
            )
        }))
        items = arrayListOf()
        // The adapter shares this same list instance, so later in-place changes followed by
        // `notifyDataSetChanged` are enough to refresh the view.
        mFastAdapter.items = items
        mFastAdapter.notifyDataSetChanged()
        mBinding.tl.setTabData(
            arrayListOf<CustomTabEntity>(
                TabEntity("分销明细", 0, 0),
                TabEntity("提现记录", 0, 0)
            )
        )
        // The withdraw area is hidden only when `isDistribution` is 0 and `toDistribution` is
        // non-empty.
        if (ChiXiangAppDelegate.userInfoEnter.isDistribution == 0 && !ChiXiangAppDelegate.userInfoEnter.toDistribution.isNullOrEmpty()) {
            mBinding.withdrawContent.visibility = View.GONE
        }
        mBinding.tl.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mcurrTab = position
                // Switching tabs resets to page 1, so the response clears the other tab's rows and
                // inserts the matching header.
                pageNum = 1
                if (position == 0) {
                    getFenXiaoRecord()
                } else {
                    getWithDrawRecord()
                }
            }

            override fun onTabReselect(position: Int) {
            }
        })
        addClick(mBinding.withdrawals)
        queryInitData()
    }

    override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }

    override fun initAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }

    override fun initRecycleView(): RecyclerView {
        return mBinding.recyclerView
    }

    override fun getBindView(): SpringView {
        return mBinding.springView
    }

    override fun initClick(view: View?) {
        super.initClick(view)
        when (view?.id) {
            mBinding.withdrawals.id -> {//提现
                showPayWayDialog()
            }

        }
    }

    override fun queryInitData() {
        // The balance is fetched only on the first page, so load-more requests fetch records
        // alone.
        if (pageNum == 1) {
            getData()
        }
        if (mcurrTab == 0) {
            getFenXiaoRecord()
        } else
            getWithDrawRecord()
    }

    override fun onSuccess(json: CJSON, code: String) {
        // Refresh and load-more spinners stop for every successful response, whichever endpoint it
        // came from.
        finishFreshAndLoad()
        when (code) {
            "business/doctorUser/getMyDoctorWithdrawableAmount" -> {
                val data: Double? = CJSON.getResults(json.toString())
                mBinding.moneyTxt.text = data.toString()
            }

            "business/doctorUser/getMyDoctorDistributionDetails" -> {
                val data = CJSON.getResults(json, GetMyDoctorDistributionDetails::class.java)

                // Page 1 replaces the list with header 0 plus the new records. A later page
                // appends its records, and an empty or null page shows the "no more data" toast.
                if (pageNum == 1) {
                    items.clear()
                    items.add(0)
                    mStatusLayoutManager.showSuccessLayout()
                } else {
                    if (data.records.isNullOrEmpty()) {
                        showToast(getString(com.ralmeno.infinity.base.R.string.no_more_data))
                    }
                }
                // Null `records` is treated as an empty page, so only the header (on page 1) is
                // shown.
                items.addAll(data.records ?: emptyList())
                mFastAdapter.notifyDataSetChanged()
            }


            "business/doctorUser/getMyDoctorWithdrawalRecords" -> {
                val data = CJSON.getResults(json, GetMyWithDrawDetails::class.java)
                // The same rebuild and append rules as the distribution branch, but with header
                // value 1.
                if (pageNum == 1) {
                    items.clear()
                    items.add(1)
                    mStatusLayoutManager.showSuccessLayout()
                } else {
                    if (data.records.isNullOrEmpty()) {
                        showToast(getString(com.ralmeno.infinity.base.R.string.no_more_data))
                    }
                }
                items.addAll(data.records ?: emptyList())
                mFastAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun getData() {
        mPresenter.get(
            FastHttpUtils.paramsFoeGet(),
            "business/doctorUser/getMyDoctorWithdrawableAmount"
        )
    }

    private fun getWithDrawRecord() {
        mPresenter.get(
            HttpUtils.getPageAndSizeData(pageNum),
            "business/doctorUser/getMyDoctorWithdrawalRecords"
        )
    }

    private fun getFenXiaoRecord() {
        mPresenter.get(
            HttpUtils.getPageAndSizeData(pageNum),
            "business/doctorUser/getMyDoctorDistributionDetails"
        )
    }

    /**
     * The bottom sheet offers cancel, WeChat and Alipay. WeChat opens `WithdrawActivity` with 1
     * only if the user has a non-empty `openid` and otherwise shows a toast. Alipay always opens
     * it with 2.
     */
    fun showPayWayDialog() {
        val dialog = PromptDialog(this.requireActivity())
        val button1 = PromptButton("取消", null)
        button1.setTextColor(Color.parseColor("#0076ff"))
        dialog.showAlertSheet(
            "", true, button1,
            PromptButton("微信") {
                if (!ChiXiangAppDelegate.userInfoEnter.openid.isNullOrEmpty()) {
                    WithdrawActivity.startActivity(requireContext(), 1)
                } else {
                    showToast("请使用微信登录，才能使用此功能")
                }
            },
            PromptButton("支付宝") {
                WithdrawActivity.startActivity(requireContext(), 2)
            }
        )
    }

    @Subscribe
    fun update(msg: Message) {
        if (msg.what == 200) {
            queryInitData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
}
