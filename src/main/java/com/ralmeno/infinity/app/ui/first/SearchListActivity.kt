/*
 * Displays search results in a grid with one tab above it. initView fills items with sixteen
 * entries and sets up the tab layout. initData registers the item binder, installs a four-column
 * grid whose span per item depends on the item's type, and hands the list to the adapter. The tab
 * listener methods are empty, so selecting or reselecting a tab changes nothing.
 */
package com.ralmeno.infinity.app.ui.first

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralmeno.infinity.app.bean.BrandZoneListBean
import com.ralmeno.infinity.app.ui.view.BrandZoneItemBody
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.module.databinding.ActivitySearchListBinding
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zz.martin.base.activity.BaseRecycleMvpActivity
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.entity.TabEntity
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.CJSON
import me.drakeet.multitype.MultiTypeAdapter

class SearchListActivity : BaseRecycleMvpActivity<ActivitySearchListBinding, FastPresenter, FastModel, Boolean>(),
    FastContract.IView {
    lateinit var items: MutableList<Any>
    /**
     * Tab entries for the tab layout; each call to initCommonTabData appends one more.
     */
    private val mTabEntities = ArrayList<CustomTabEntity>()
    private fun initLayoutManger(): LinearLayoutManager {
        // Four columns in total. getSpanSize decides how many columns each item covers: a String
        // fills the whole row, a Long takes one column, and anything else takes two when isAPP()
        // is true and four otherwise.
        var manager = GridLayoutManager(this, 4)
        var spanCount = 4
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The entries added in initView are Int values, not Long, so each one takes the
                // last branch. That gives two per row in the app case and one per row otherwise.
                spanCount = if (items[position] is String) {
                    4
                } else if (items[position] is Long) {
                    1
                } else {
                    if (ChiXiangAppDelegate.isAPP()) {
                        2
                    } else {
                        4
                    }
                }
                return spanCount
            }
        }
        mRecyclerView.layoutManager = manager
        // Returns the GridLayoutManager itself, which is a subclass of LinearLayoutManager.
        return manager
    }

    override fun initView(savedInstanceState: Bundle?) {
        configSystemBar {
            statusBarBlackFont = true
            applyStatusBarView = mBinding.root
            applyNavigationBarView = mBinding.root
        }

        initBack(mBinding.titleLayout.backIv)
        mBinding.titleLayout.titleTv.text = "搜索结果"
        items = ArrayList<Any>()
        // The range 0..15 is inclusive, giving 16 entries of 1.
        for (i in 0..15) {
            items.add(1)
        }
        // The tab list is empty here. It is filled and handed to the tab layout in
        // initCommonTabData after the listener is set.
        mBinding.tl.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {

            }

            override fun onTabReselect(position: Int) {

            }
        })
        initCommonTabData()

    }

    // 初始化标签
    private fun initCommonTabData() {
        // Adds the single tab; its two numeric arguments are both 0.
        mTabEntities.add(TabEntity("椅旁沟通", 0, 0))
        // The tab layout copies the list it is given and refuses an empty one.
        mBinding.tl.setTabData(mTabEntities)
    }

    override fun initBinding(): ActivitySearchListBinding {
        return ActivitySearchListBinding.inflate(layoutInflater)
    }

    override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }

    override fun initAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }

    override fun bindReplaceView(): View? {
        return mBinding.springView
    }

    override fun initData() {
        // The span lookup installed next reads the same items list that is handed to the adapter
        // below, so positions line up.
        mFastAdapter.register(BrandZoneListBean.BrandZoneItemDetailsBean::class.java, BrandZoneItemBody())
        initLayoutManger()
        mFastAdapter.setItems(items)
        mFastAdapter.notifyDataSetChanged()
    }

    override fun queryInitData() {
        TODO("Not yet implemented")
    }

    override fun onSuccess(json: CJSON, code: String) {
        TODO("Not yet implemented")
    }

    override fun initClick(v: View) {

    }

}
