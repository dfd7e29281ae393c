/*
 * Shows a paged grid of brand-zone entries. initView sets up the bars, the title, a search entry
 * and the adapter, then requests the first page through the presenter. The presenter answers in
 * onSuccess, which matches the request path and passes the parsed records to setDataAll.
 * setDataAll keeps items and the adapter in step, replacing or appending according to pageNum,
 * which comes from the base class.
 */
package com.ralmeno.infinity.app.ui.first

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.ralmeno.infinity.app.bean.BrandZoneListBean
import com.ralmeno.infinity.app.ui.view.BrandZoneItemBody
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ActivityBrandZoneBinding
import com.zz.martin.base.activity.BaseRecycleMvpActivity
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.CJSON
import com.zz.martin.utils.CollectionUtils
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 品牌专区
 */
class BrandZoneActivity : BaseRecycleMvpActivity<ActivityBrandZoneBinding, FastPresenter, FastModel, Boolean>(),
    FastContract.IView {

    lateinit var items: MutableList<Any>
    override fun initView(savedInstanceState: Bundle?) {

        configSystemBar {
            statusBarBlackFont = true
            applyStatusBarView = mBinding.root
            applyNavigationBarView = mBinding.root
        }

        initBack(mBinding.titleLayout.backIv)
        mBinding.titleLayout.titleTv.text = "线上展会"
        // In the app build, search opens from the title-bar icon and the edit box is hidden;
        // otherwise the edit box is the search entry.
        if (ChiXiangAppDelegate.isAPP()) {
            mBinding.titleLayout.rightIv.setBackgroundResource(R.mipmap.search_icon)
            addClick(mBinding.titleLayout.rightIv)
            mBinding.editLayout.visibility = View.GONE
        } else {
            mBinding.editLayout.visibility = View.VISIBLE
            addClick(mBinding.editLayout)
        }

        mBinding.searchButton.visibility = View.GONE
        items = mutableListOf()
        // This adapter replaces mFastAdapter here and is what the recycler view shows, with brand
        // detail beans drawn by BrandZoneItemBody.
        mFastAdapter = MultiTypeAdapter()
        mFastAdapter.register(BrandZoneListBean.BrandZoneItemDetailsBean::class.java, BrandZoneItemBody())
        mBinding.recyclerView.adapter = mFastAdapter
        initLayoutManger()

        queryInitData()
    }

    override fun initBinding(): ActivityBrandZoneBinding {
        return ActivityBrandZoneBinding.inflate(layoutInflater)
    }

    override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }

    override fun initAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }

    override fun bindReplaceView(): View {
        return mBinding.springView
    }

    override fun queryInitData() {
        // Asks for the current pageNum at 20 entries per page; the path string is also the code
        // that onSuccess matches.
        mPresenter.get(HttpUtils.getPageAndSizeData(pageNum, 20), "business/doctor/getHomeBrand")
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onSuccess(json: CJSON, code: String) {

        // Other response codes are ignored, so only this request updates the list.
        if (code == "business/doctor/getHomeBrand") {
            val records = CJSON.getResults(json as JSONObject, BrandZoneListBean::class.java).records
            setDataAll(records)
        }
    }

    private fun initLayoutManger(): LinearLayoutManager {
        // The grid has 2 columns in the app build and 5 otherwise.
        val value = if (ChiXiangAppDelegate.isAPP()) 2 else 5
        val gridLayoutManager = GridLayoutManager(this, value)
        mBinding.recyclerView.layoutManager = gridLayoutManager
        return gridLayoutManager
    }


    /**
     * With data, page 1 replaces the list and later pages append. With no data, page 1 clears the
     * list and a later page keeps it and shows a toast.
     */
    private fun setDataAll(list: ArrayList<BrandZoneListBean.BrandZoneItemDetailsBean>) {
        if (!CollectionUtils.isNullOrEmpty(list)) {
            if (pageNum == 1) {
                // A new list is used so that rows from an earlier refresh are not kept.
                items = mutableListOf()
                items.addAll(list)
                mFastAdapter.items = items
            } else {
                items.addAll(list)
                mFastAdapter.items = items
            }
        } else {
            if (pageNum == 1) {
                items = mutableListOf()
                mFastAdapter.items = items
            } else {
                showToast("没有更多了")
            }
        }
        // The whole list is redrawn and the refresh or load indicator is stopped in every branch,
        // including the empty ones.
        mFastAdapter.notifyDataSetChanged()
        mBinding.springView.onFinishFreshAndLoadDelay()
    }

    override fun initClick(v: View?) {
        when (v?.id) {
            mBinding.editLayout.id -> startNewActivity(SearchInputActivity::class.java)
            mBinding.titleLayout.rightIv.id -> startNewActivity(SearchInputActivity::class.java)
        }
    }

}
