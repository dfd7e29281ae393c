/*
 * Lists the user's collected items in a two-column grid, with two tabs that switch between the
 * getMyCollectVideo and getMyCollectIllnessCase requests. The selected tab is held in
 * isVedioOrCase and read by getData, which asks the presenter for page pageNum with 20 records.
 * Both responses reach onSuccess and go to setDataAll, which replaces or extends items depending
 * on pageNum and hands the list to the MultiTypeAdapter. pageNum and the refresh and paging
 * handling come from BaseRecycleMvpFragment, working on the SpringView and RecyclerView returned
 * by the overrides.
 */
package com.ralmeno.infinity.app.ui.mine

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralmeno.infinity.app.bean.ColloctVideoBeans
import com.ralmeno.infinity.app.bean.ColloctVideoItemBeans
import com.ralmeno.infinity.app.ui.view.CollectionVideoItemBody
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.module.databinding.ActivitySettingCollectionBinding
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
import com.zz.martin.utils.CollectionUtils

import java.util.ArrayList

import me.drakeet.multitype.MultiTypeAdapter

/**
 * 设置
 */
class SettingCollectionActivity :
    BaseRecycleMvpFragment<ActivitySettingCollectionBinding, FastPresenter, FastModel, Boolean>(),
    FastContract.IView{

    companion object {
        fun newInstance(): SettingCollectionActivity {
            return SettingCollectionActivity()
        }
    }
    /**
     * Backing list for the adapter; initUI creates it before the first request, so setDataAll can
     * always append to it.
     */
    lateinit var items:MutableList<Any>
    /**
     * Selected tab: 0 requests collected videos and 1 collected cases; any other value makes
     * getData send nothing.
     */
    private var isVedioOrCase = 0
    private val mTabEntities = ArrayList<CustomTabEntity>()
    override fun initUI(view: View?, savedInstanceState: Bundle?) {

        requireActivity().configSystemBar {
            setStatusBarBlackFont(true)
            setApplyStatusBarView(mBinding.root)
            setApplyNavigationBarView(mBinding.root)
        }
        initBack(mBinding.titleLayout.backIv)
        mBinding.titleLayout.titleTv.text = "我的收藏"

        mBinding.recyclerView.layoutManager = GridLayoutManager(mContext, 2)
        items = arrayListOf()
        // Both tabs parse their records through ColloctVideoBeans, and this is the only binder
        // registered on the adapter.
        mFastAdapter.register(ColloctVideoItemBeans::class.java, CollectionVideoItemBody())
        mTabEntities.add(TabEntity("收藏视频",0,0))
        mTabEntities.add(TabEntity("收藏病例",0,0))
        mBinding.tl.setTabData(mTabEntities)
        mBinding.tl.setOnTabSelectListener(object : OnTabSelectListener {
            // Switching tabs restarts at page 1, so setDataAll replaces the list instead of
            // appending the other tab's records. Reselecting the current tab does nothing.
            override fun onTabSelect(position: Int) {
                isVedioOrCase = position
                pageNum = 1
                getData()

            }
            override fun onTabReselect(position: Int) {
            }
        })
        getData()
        mBinding.tl.currentTab = isVedioOrCase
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

    override fun onSuccess(json: CJSON, code: String) {
        if (code == "business/doctorUser/getMyCollectVideo"){
            setDataAll(CJSON.getResults(json, ColloctVideoBeans::class.java).records)
        }else if (code == "business/doctorUser/getMyCollectIllnessCase"){
            setDataAll(CJSON.getResults(json, ColloctVideoBeans::class.java).records)

        }
    }

    override fun queryInitData() {

    }

    fun getData(){
        if (isVedioOrCase == 0){
            mPresenter.get(HttpUtils.getPageAndSizeData(pageNum, 20), "business/doctorUser/getMyCollectVideo")
        }else if (isVedioOrCase == 1){
            mPresenter.get(HttpUtils.getPageAndSizeData(pageNum, 20), "business/doctorUser/getMyCollectIllnessCase")

        }
    }

    /**
     * Example with 20 per page: page 1 with 20 records gives a new 20-item list, and page 2 with
     * 20 more grows it to 40. An empty page 3 leaves 40 items and shows the no-more toast, while
     * an empty page 1 clears the grid.
     */
    private fun setDataAll(list: ArrayList<*>) {
        if (!CollectionUtils.isNullOrEmpty(list as List<Any>?)) {
            if (pageNum == 1) {
                // A new list on page 1 drops records left from another tab or an earlier refresh.
                items = arrayListOf()
                (items as ArrayList<Any?>).addAll(list)
                mFastAdapter.setItems(items)
            } else {
                items.addAll(list)
                mFastAdapter.setItems(items)
            }
        } else {
            if (pageNum == 1) {
                items = arrayListOf()
                mFastAdapter.setItems(items)
            } else {
                showToast("没有更多了")
            }
        }
        // Runs after every response, empty or not, so the status layout switches to success and
        // the SpringView ends its refresh or load-more animation.
        mFastAdapter.notifyDataSetChanged()
        mStatusLayoutManager.showSuccessLayout()
        mBinding.springView.onFinishFreshAndLoadDelay()
    }
}
