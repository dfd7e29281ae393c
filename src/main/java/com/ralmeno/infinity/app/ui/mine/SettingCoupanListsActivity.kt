/*
 * Shows the user's coupons as a paged list in a fragment, split into three tabs: waiting to be
 * used, used and expired. The selected tab index in type is shared by the tab listener, the coupon
 * item body and getData, which sends it to the server as useState = type + 1. A tab change resets
 * pageNum to 1 and requests again. onSuccess matches the response by its request key, rebuilds the
 * list on page 1 and appends on later pages. Tapping a coupon posts a navigation event on FlowBus
 * carrying the coupon's id and deduction amount.
 */
package com.ralmeno.infinity.app.ui.mine

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.bean.MyCouponList
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.ui.view.SettingCoupanListItemBody
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ActivitySettingCoupanAllListBinding
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.liaoinstan.springview.widget.SpringView
import com.zz.martin.base.afragment.BaseRecycleMvpFragment
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.entity.TabEntity
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.CJSON
import com.zz.martin.widgets.utiils.FlowBus
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 我的优惠券：待使用、已使用、已过期
 */
class SettingCoupanListsActivity :
    BaseRecycleMvpFragment<ActivitySettingCoupanAllListBinding, FastPresenter, FastModel, Boolean>(),
    FastContract.IView {
    lateinit var items: MutableList<Any>
    private var type = 0 // 当前标签页 0-2：待使用  已使用  已过期，请求时加1
    private val mTabEntities = ArrayList<CustomTabEntity>()
    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        requireActivity().configSystemBar {
            statusBarBlackFont = true
            applyStatusBarView = mBinding.root
            applyNavigationBarView = mBinding.root
        }
        val backIv = mBinding.titleLayout.backIv
        initBack(backIv)
        mBinding.titleLayout.titleTv.text = "优惠券"

        // The item body's click callback receives the tapped coupon and posts a
        // StartNewActivityBean whose bundle marks the source as COUPON and passes the coupon id
        // and its record's deduction amount.
        val settingCouponListItemBody = SettingCoupanListItemBody {
            FlowBus.post(
                StartNewActivityBean(
                    50005,
                    bundleOf(
                        "fromType" to "COUPON",
                        "couponId" to it.couponId,
                        "couponAmount" to it.couponRecord.deductionAmount
                    ),
                ),
            )
        }
        mTabEntities.add(TabEntity("待使用优惠券", 0, 0))
        mTabEntities.add(TabEntity("已使用优惠券", 0, 0))
        mTabEntities.add(TabEntity("已过期优惠券", 0, 0))
        mBinding.tl.setTabData(mTabEntities)
        mBinding.tl.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // type, the item body's type and pageNum change together; pageNum 1 makes
                // onSuccess treat the next response as a fresh list instead of appending it to the
                // previous tab's coupons.
                type = position
                pageNum = 1
                items = ArrayList()
                settingCouponListItemBody.type = type
                getData()
            }

            override fun onTabReselect(position: Int) {
            }
        })
        mBinding.tl.currentTab = type

        // The body is registered for MyCouponList before any items are set, so rows of that class
        // have a binder when data arrives.
        mFastAdapter.register(
            MyCouponList::class.java,
            settingCouponListItemBody
        )


        mStatusLayoutManager.showSuccessLayout()
        items = ArrayList()
        mFastAdapter?.setItems(items)
        mFastAdapter?.notifyDataSetChanged()

        // The first request goes out with type 0, so the server receives useState 1.
        queryInitData()
        mStatusLayoutManager.setDefaultEmptyImage(R.mipmap.no_coupons)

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

    override fun queryInitData() {
        getData()
    }


    override fun onSuccess(json: CJSON, code: String) {
        when (code) {
            "business/doctorUser/getMyCoupon" -> {
                val myCouponList = CJSON.getResultsArray(json, MyCouponList::class.java)
                // On the first page the list is replaced. An empty first page shows the empty
                // layout, stops the SpringView refresh and returns before the adapter is updated.
                if (pageNum == 1) {
                    items = ArrayList()
                    if (myCouponList.size == 0) {
                        mStatusLayoutManager.showEmptyLayout()
                        mBinding.springView.onFinishFreshAndLoadDelay()
                        return
                    }
                }
                // The load-more footer stays enabled only when a full page came back: 20 coupons
                // enable it and 7 disable it.
                mSpringView.setEnableFooter(myCouponList.size >= 20)
                items.addAll(myCouponList)
                mFastAdapter?.setItems(items)
                mFastAdapter?.notifyDataSetChanged()
                mStatusLayoutManager.showSuccessLayout()
                mBinding.springView.onFinishFreshAndLoadDelay()
                mStatusLayoutManager.setDefaultEmptyText("")
            }

        }
    }

    /**
     * Maps the tab index to the server's useState, so the expired tab at position 2 becomes
     * useState 3. It also tags the request with the key that onSuccess switches on.
     */
    fun getData() {
        mPresenter.get(
            HttpUtils.getMyCoupon(pageNum, useState = type + 1),
            "business/doctorUser/getMyCoupon"
        )
    }


    companion object {
        fun newInstance(): SettingCoupanListsActivity {
            return SettingCoupanListsActivity()
        }
    }
}
