/*
 * Shows a brand's detail screen. It loads the brand record for the id passed in the launching
 * intent, fills the header from it, and then requests the brand's zones one at a time. onSuccess
 * handles both request kinds and tells them apart by the code string. Each zone response requests
 * the next zone before it parses its own records, so sections are added in zone order. Every zone
 * appends a title row and then its records to the shared dataItems list, which a grid shows with
 * span sizes set per item type.
 */
package com.ralmeno.infinity.app.ui.first

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralmeno.infinity.app.bean.BrandDetailsBean
import com.ralmeno.infinity.app.bean.BrandZoneListBean
import com.ralmeno.infinity.app.bean.BrandZoneTitleBean
import com.ralmeno.infinity.app.bean.IllnessCaseLibraryZoneData
import com.ralmeno.infinity.app.bean.ManufacturerExternalChainAuditRecordBean
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.ui.view.BrandZoneDetailsItemBody
import com.ralmeno.infinity.app.ui.view.CaseCloudDbItemBody
import com.ralmeno.infinity.app.ui.view.ManufacturerExternalChainAuditRecordItemBody
import com.ralmeno.infinity.app.ui.view.ProductIntroductionItemBody
import com.ralmeno.infinity.app.ui.view.RecycleViewBrandZoneTitleItemBody
import com.ralmeno.infinity.app.ui.view.VideoItemBody
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.module.databinding.ActivityBrandZoneDetailsBinding
import com.zz.martin.app.BaseApp
import com.zz.martin.base.activity.BaseMvpActivity
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.bean.HomeProjectBean
import com.zz.martin.ext.configSystemBar
import com.zz.martin.ext.asJsonObject
import com.zz.martin.ext.gson
import com.zz.martin.ext.loge
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.CJSON
import com.zz.martin.utils.GlideUtils
import me.drakeet.multitype.MultiTypeAdapter

class BrandZoneDetailsActivity :
    BaseMvpActivity<ActivityBrandZoneDetailsBinding, FastPresenter, FastModel>(),
    FastContract.IView {
    /**
     * Holds title rows and zone records in the order the responses arrive; the span lookup reads
     * this list by adapter position, so it must match what the adapter shows.
     */
    private lateinit var dataItems: MutableList<Any> // 数据源
    private var detailBean: BrandDetailsBean? = null
    private lateinit var horizontalItems: MutableList<BrandDetailsBean.ZoneListBean> // 数据源
    var zoneList: List<BrandDetailsBean.ZoneListBean>? = null
    /**
     * Index into zoneList of the zone being loaded; it starts at 0, goes up by one on each
     * zone-list response and is never reset.
     */
    var zoneSuccessTime = 0
    private val horizontalAdapter = MultiTypeAdapter()
    private val dataAdapter = MultiTypeAdapter()
    private val horizontalManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    private var id = "1"
    /**
     * Passed to the audit-record rows; a null id is sent as an empty string, so the posted path
     * then ends right after its last slash.
     */
    private val onItemClick: (id: String?) -> Unit = { id ->
        doOutsideWebsiteFees(id ?: "")
    }

    override fun initClick(v: View?) {
        when (v?.id) {
            // Opens a page for the brand's website address and then posts the click; if the detail
            // has not loaded yet, the url put in the bundle is null.
            mBinding.tvGoOfficialWebsite.id -> {
                val bundle = Bundle()
                bundle.putString("title", "")
                bundle.putString("url", detailBean?.officialWebsiteAddress)
                JGPushUtils.startNewActivity(StartNewActivityBean(10010, bundle))
                doOfficialWebsiteFees()
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        configSystemBar {
            statusBarBlackFont = true
            applyStatusBarView = mBinding.titleLayout.root
            applyNavigationBarView = mBinding.root
        }
        initBack(mBinding.titleLayout.backIv)
        // Calling toString on a null value gives the text "null", so a missing extra replaces the
        // default "1" with "null" rather than keeping it.
        id = intent.extras?.getString("id").toString()
        mBinding.titleLayout.titleTv.text = "品牌详情"
        horizontalAdapter.register(
            BrandDetailsBean.ZoneListBean::class.java,
            BrandZoneDetailsItemBody()
        )
        horizontalItems = mutableListOf()
        mBinding.horizontalRecyclerView.layoutManager = horizontalManager
        horizontalAdapter.items = horizontalItems
        mBinding.horizontalRecyclerView.adapter = horizontalAdapter
        horizontalAdapter.notifyDataSetChanged()
        // The zone strip is filled from the detail response but stays hidden; its items are still
        // used by setTitle to look up zone names.
        mBinding.horizontalRecyclerView.visibility = View.GONE;
        addClick(mBinding.tvGoOfficialWebsite)
        // Only the detail request starts here; the zone-list requests are chained from onSuccess.
        getDataDetails()
    }

    override fun initData() {
        dataItems = mutableListOf()
        dataAdapter.register(BrandZoneTitleBean::class.java, RecycleViewBrandZoneTitleItemBody())
        dataAdapter.register(
            ManufacturerExternalChainAuditRecordBean::class.java,
            ManufacturerExternalChainAuditRecordItemBody(true, onItemClick)
        )
        dataAdapter.register(
            IllnessCaseLibraryZoneData::class.java,
            CaseCloudDbItemBody()
        )
        dataAdapter.register(
            HomeProjectBean::class.java,
            ProductIntroductionItemBody()
        )
        dataAdapter.register(
            BrandZoneListBean.BrandZoneItemDetailsBean.VideoRecordBean::class.java,
            VideoItemBody(true)
        )
        initLayoutManger()
        dataAdapter.items = dataItems
        mBinding.recyclerView.adapter = dataAdapter
        dataAdapter.notifyDataSetChanged()
    }

    /**
     * Builds a grid of 6 columns on phones and 12 on tablets and gives each item a share of them.
     * On a phone, a title takes all 6 and every other row takes 3, so two records fit side by
     * side. On a tablet, titles take 12, case items take 4 (three per row), videos and audit
     * records take 6 (two per row), and products keep 3 (four per row). Long items take 1 on both.
     */
    private fun initLayoutManger(): LinearLayoutManager {
        val maxSpan =
            if (BaseApp.isPad()) 12 else 6
        val layoutManager = GridLayoutManager(this, maxSpan)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                var spanSize = 3
                if (BaseApp.isPad()) {
                    val itemData = dataItems[position]
                    if (itemData is BrandZoneTitleBean) {
                        spanSize = maxSpan
                    } else if (itemData is Long) {
                        spanSize = 1
                    } else if (itemData is IllnessCaseLibraryZoneData) {
                        spanSize = 4
                    } else if (itemData is BrandZoneListBean.BrandZoneItemDetailsBean.VideoRecordBean || itemData is ManufacturerExternalChainAuditRecordBean) {
                        spanSize = 6
                    }
                } else {
                    val itemData = dataItems[position]
                    if (itemData is BrandZoneTitleBean) {
                        spanSize = maxSpan
                    } else if (itemData is Long) {
                        spanSize = 1
                    }
                }
                return spanSize
            }
        }
        mBinding.recyclerView.layoutManager = layoutManager
        return layoutManager
    }

    override fun initBinding(): ActivityBrandZoneDetailsBinding {
        return ActivityBrandZoneDetailsBinding.inflate(layoutInflater)
    }

    override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }

    override fun onSuccess(json: CJSON, code: String) {
        // Detail response: fills the header and zone strip, then starts loading the zone lists.
        if (code == "business/doctor/getBrandDetail") {
            detailBean = CJSON.getResults(json, BrandDetailsBean::class.java)
            mBinding.brandZoneName.text = detailBean!!.brandName
            GlideUtils.loadImage(AppUtils.getContext(), detailBean!!.brandLogo, mBinding.img)
            mBinding.message.text = detailBean!!.brandIntroduction
            horizontalItems.clear()
            horizontalItems.addAll(detailBean!!.zoneList)
            horizontalAdapter.items = horizontalItems
            horizontalAdapter.notifyDataSetChanged()
            zoneList = detailBean!!.zoneList
            if (zoneList != null && zoneList!!.size > 0) {
                // zoneSuccessTime is 0 on the first load, so this requests the first zone.
                getBrandZoneList(zoneList!![zoneSuccessTime].id)
            }
        } else if (code == "business/doctor/getBrandZoneList") {
            // Moves to the next zone and requests it before this response is parsed. With three
            // zones: the detail response requests zone 0; its response sets the index to 1 and
            // requests zone 1; the next sets 2 and requests zone 2; the last sets 3, which equals
            // the size, so the chain stops.
            zoneSuccessTime++
            if ((zoneList?.size ?: 0) > zoneSuccessTime) {
                zoneList?.get(zoneSuccessTime)?.id?.let { getBrandZoneList(it) }
            }
            // Re-reads the response as a Gson tree and maps only its "data" element to
            // BrandZoneListBean.
            val optJson = json.toJSONString()?.asJsonObject
            if (optJson != null) {
                val element = optJson.get("data")
                if (element != null) {
                    var bean: BrandZoneListBean? = null
                    try {
                        bean = gson.fromJson(element, BrandZoneListBean::class.java)
                    } catch (e: Exception) {
                        // A parse failure is only logged; bean stays null, so this zone adds
                        // nothing, but the next zone has already been requested.
                        e.stackTraceToString().loge()
                    }
                    if (bean != null) {
                        if (bean.records.size > 0) {
                            // The title is added before the records, so each section starts with
                            // its zone name.
                            setTitle(bean)

                            // The zoneType of the first record decides how every record in this
                            // response is turned into a list item. For example, type 2 adds each
                            // record's product, and any type other than 1, 2 or 3 adds each
                            // record's illness case.
                            when ((bean.records[0] as BrandZoneListBean.BrandZoneItemDetailsBean).zoneType) {
                                1 -> {
                                    for (ii in bean.records) {
                                        val manufacturerExternalChainAuditRecordBean =
                                            ii.manufacturerExternalChainAuditRecord.apply {
                                                id = ii.id
                                            }
                                        dataItems.add(manufacturerExternalChainAuditRecordBean)
                                    }
                                }
                                2 -> {
                                    for (ii in bean.records) {
                                        val homeProjectBean:HomeProjectBean = ii.product
                                        dataItems.add(homeProjectBean)
                                    }
                                }
                                3 -> {
                                    for (ii in bean.records) {
                                        val videoRecordBean: BrandZoneListBean.BrandZoneItemDetailsBean.VideoRecordBean = ii.videoRecord
                                        dataItems.add(videoRecordBean)
                                    }
                                }
                                else -> {
                                    for (ii in bean.records) {
                                        val caseCloudDbItemBean: IllnessCaseLibraryZoneData = ii.illnessCaseRecord
                                        dataItems.add(caseCloudDbItemBean)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs after either response kind, including when parsing produced nothing.
        dataAdapter.notifyDataSetChanged()
    }

    /**
     * Errors are ignored. A zone request only follows a successful response, so one failed zone
     * ends the chain for all later zones.
     */
    override fun onError(msg: String, code: String) {
    }

    private fun getDataDetails() {
        mPresenter.get(HttpUtils.getBrandDetail(id), "business/doctor/getBrandDetail")
    }

    private fun doOfficialWebsiteFees() {
        // Both click posts send an empty body; the brand id or item id is carried only in the
        // path.
        val hashMap: HashMap<String, Any> = linkedMapOf()
        mPresenter.post(
            hashMap,
            "business/burialPoint/clickManufacturerOfficialWebsite/" + detailBean?.id.toString()
        )
    }

    private fun doOutsideWebsiteFees(id: String) {
        val hashMap: HashMap<String, Any> = linkedMapOf()
        mPresenter.post(
            hashMap,
            "business/burialPoint/clickManufacturerExternalLinks/" + id
        )
    }

    /**
     * Requests the list for one zone id with fixed values for the first two arguments; its
     * response comes back to onSuccess under the getBrandZoneList code.
     */
    private fun getBrandZoneList(id: Int) {
        mPresenter.get(
            HttpUtils.getBrandZoneList(1, 2, id),
            "business/doctor/getBrandZoneList"
        )
    }

    private fun setTitle(list: BrandZoneListBean) {
        for (ii in horizontalItems) {
            // Matches the zone id of the first record against the zone strip entries and adds one
            // title for the first match. If no entry matches, the section has no title row.
            if ((list.records[0] as BrandZoneListBean.BrandZoneItemDetailsBean).manufacturerBrandZoneId != ii.id) continue
            val brandZoneTitleBean = BrandZoneTitleBean().apply {
                title = ii.zoneName
                id = ii.id
            }
            dataItems.add(brandZoneTitleBean)
            break
        }
    }
}
