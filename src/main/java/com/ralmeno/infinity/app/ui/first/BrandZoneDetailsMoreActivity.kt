/*
 * Shows every record of one brand zone in a grid. initView reads the title and zone type from the
 * intent extras, shows the title and asks the presenter for the zone list. initData registers one
 * item body per bean class on dataAdapter and hands it the dataItems list. When the presenter
 * reports the list code to onSuccess, dataItems is cleared and refilled in place with one nested
 * bean per record, then the adapter is notified. dataItems is lateinit, so initData has to run
 * before onSuccess or the span lookup touch it.
 */
package com.ralmeno.infinity.app.ui.first

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralmeno.infinity.app.bean.BrandZoneListBean
import com.ralmeno.infinity.app.bean.IllnessCaseLibraryZoneData
import com.ralmeno.infinity.app.bean.ManufacturerExternalChainAuditRecordBean
import com.ralmeno.infinity.app.ui.view.CaseCloudDbItemBody
import com.ralmeno.infinity.app.ui.view.ManufacturerExternalChainAuditRecordItemBody
import com.ralmeno.infinity.app.ui.view.ProductIntroductionItemBody
import com.ralmeno.infinity.app.ui.view.VideoItemBody
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.module.databinding.ActivityBrandZoneMoreBinding
import com.zz.martin.base.activity.BaseRecycleMvpActivity
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.bean.HomeProjectBean
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.CJSON

import me.drakeet.multitype.MultiTypeAdapter

/**
 * 更多品牌专区数据
 */
class BrandZoneDetailsMoreActivity :
    BaseRecycleMvpActivity<ActivityBrandZoneMoreBinding, FastPresenter, FastModel, Boolean>(),
    FastContract.IView {
    /**
     * The one list shown by dataAdapter; its contents are replaced on each response, but the
     * instance itself is never reassigned after initData.
     */
    private lateinit var dataItems: MutableList<Any>// 初始化一个 处理多样式的items
    private val horizontalAdapter: MultiTypeAdapter = MultiTypeAdapter()
    private val dataAdapter: MultiTypeAdapter = MultiTypeAdapter()

    private var id: Int = 1
    private var title: String = "1"
    private var type: Int = 1

    override fun initView(savedInstanceState: Bundle?) {
        configSystemBar {
            statusBarBlackFont = true
            applyStatusBarView = mBinding.root
            applyNavigationBarView = mBinding.root
        }
        initBack(mBinding.titleLayout.backIv)

        // For a missing extra, Kotlin's toString on a null String? returns the text "null", and
        // that text becomes the title.
        title = intent.extras?.getString("title").toString()

        // The zone type later goes to getBrandZoneList as its id; the !! throws if the intent has
        // no extras bundle, while a bundle without the key gives 0.
        type = intent.extras?.getInt("type")!!

        mBinding.titleLayout.titleTv.text = title

        getBrandZoneList(type)
    }

    override fun initData() {
        dataItems = ArrayList()

        dataAdapter.register(
            ManufacturerExternalChainAuditRecordBean::class.java,
            ManufacturerExternalChainAuditRecordItemBody(true)
        )
        dataAdapter.register(
            IllnessCaseLibraryZoneData::class.java,
            CaseCloudDbItemBody()
        )
        dataAdapter.register(HomeProjectBean::class.java, ProductIntroductionItemBody())
        dataAdapter.register(
            BrandZoneListBean.BrandZoneItemDetailsBean.VideoRecordBean::class.java,
            VideoItemBody()
        )

        // Two columns when isAPP() returns true, five otherwise.
        if (ChiXiangAppDelegate.isAPP()) {
            initLayoutManger()
        } else {
            initLayoutManger(5)
        }

        // onSuccess refills dataItems in place and then notifies, so the adapter has to be given
        // this same list instance.
        dataAdapter.items = dataItems
        mBinding.recyclerView.adapter = dataAdapter
        dataAdapter.notifyDataSetChanged()
    }

    /**
     * Puts a GridLayoutManager with num columns on the recycler view and also returns it; with no
     * argument the grid has 2 columns.
     */
    private fun initLayoutManger(num: Int = 2): LinearLayoutManager {
        val gridLayoutManager = GridLayoutManager(this, num)
        //控制gridLayoutManager每行显示的数目
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // The span width depends on the runtime type of the item at that position; every bean
            // item added by onSuccess takes one column.
            override fun getSpanSize(position: Int): Int {
                return when (dataItems[position]) {
                    is String -> {
                        4
                    }

                    is Long -> {
                        1
                    }

                    else -> {
                        1
                    }
                }
            }
        }
        mBinding.recyclerView.layoutManager = gridLayoutManager
        return gridLayoutManager
    }

    override fun initBinding(): ActivityBrandZoneMoreBinding {
        return ActivityBrandZoneMoreBinding.inflate(layoutInflater)
    }

    override fun initPresenter() {
        mPresenter.setVM(mModel, this);

    }

    override fun initAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }

    override fun bindReplaceView(): View {
        return mBinding.springView
    }

    override fun initClick(v: View) {

    }

    override fun queryInitData() {
        getBrandZoneList(type)
    }


    override fun onSuccess(json: CJSON, code: String) {
        // Only the brand-zone list response refills the list; any other code leaves the items as
        // they are and still reaches the notify below.
        if ("business/doctor/getBrandZoneList" == code) {
            val results = CJSON.getResults(
                json,
                BrandZoneListBean::class.java
            )

            dataItems.clear()

            // An empty record list leaves dataItems cleared, so the grid shows nothing.
            if (results.records.size > 0) {
                // The zone type of the first record decides which nested bean is taken from every
                // record. For example, zoneType 2 with three records adds three product beans,
                // drawn by the body registered for their class.
                when (results.records[0].zoneType) {
                    1 -> {
                        results.records.forEach {
                            dataItems.add(it.manufacturerExternalChainAuditRecord)
                        }
                    }

                    2 -> {
                        results.records.forEach {
                            dataItems.add(it.product)
                        }
                    }

                    3 -> {
                        results.records.forEach {
                            dataItems.add(it.videoRecord)
                        }
                    }

                    else -> {
                        // Any zoneType other than 1, 2 or 3, including 0, falls back to the
                        // illness case record.
                        results.records.forEach {
                            dataItems.add(it.illnessCaseRecord)
                        }
                    }
                }
            }
        }

        // A full refresh is needed because the whole list was replaced in place.
        dataAdapter.notifyDataSetChanged()
    }

    override fun onError(msg: String, code: String) {

    }

    /**
     * Requests page 1 with a page size of 999 so that the whole zone arrives at once. The
     * parameter id is the zone type and shadows the field of the same name. The tag string must
     * match the code that onSuccess checks.
     */
    private fun getBrandZoneList(id: Int) {
        mPresenter.get(
            HttpUtils.getBrandZoneList(1, 999, id),
            "business/doctor/getBrandZoneList"
        )
    }
}
