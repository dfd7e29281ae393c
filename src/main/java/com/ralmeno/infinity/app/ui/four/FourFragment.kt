/*
 * Builds a two-column RecyclerView feed from three presenter requests: a banner list, case-library
 * zones each preceded by its name as a title, and the user's collected cases under a fixed title.
 * getData clears the shared items list and issues the first two requests. onSuccess routes each
 * response by its request path and appends rows to items. After the zones arrive it issues the
 * collection request, then it rebinds the adapter and ends the refresh. The span lookup reads the
 * same items list to size each row.
 */
package com.ralmeno.infinity.app.ui.four

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.bean.BGABannerItemBean
import com.ralmeno.infinity.app.bean.ColloctVideoItemBeans
import com.ralmeno.infinity.app.bean.IllnessCaseLibraryZoneData
import com.ralmeno.infinity.app.ui.view.BGABannerItemBody
import com.ralmeno.infinity.app.ui.view.CaseCloudDbItemBody
import com.ralmeno.infinity.app.ui.view.CollectionVideoItemBody
import com.ralmeno.infinity.app.ui.view.RecycleViewTitleItemBody
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.module.databinding.FourFragmentBinding
import com.liaoinstan.springview.widget.SpringView
import com.zz.martin.base.afragment.BaseRecycleMvpFragment
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.common.viselog.ViseLog
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.CJSON
import me.drakeet.multitype.MultiTypeAdapter

/**
 * Each row type appended to items needs a binder registered in initData, because the adapter picks
 * the binder by the row's class.
 */
class FourFragment : BaseRecycleMvpFragment<FourFragmentBinding, FastPresenter, FastModel, Boolean>(),
    FastContract.IView {

    companion object {
        fun newInstance(): FourFragment {
            return FourFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FourFragmentBinding.inflate(inflater, container, false)

        requireActivity().configSystemBar {
            setStatusBarBlackFont(true)
            setApplyStatusBarView(mBinding.root)
        }
        return mBinding.root
    }

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        mBinding.springView.give = SpringView.Give.TOP
        mBinding.springView.setEnableFooter(false)
        // items must exist before initData runs, since registration hands it to the adapter and
        // getData clears it.
        items = ArrayList()
        initData()
    }

    private fun initData() {

        mRecyclerView.layoutManager = initLayoutManger()
        // 1.注册
        // 1.title
        mFastAdapter.register(String::class.java, RecycleViewTitleItemBody(true))

        mFastAdapter.register(
            IllnessCaseLibraryZoneData::class.java,
            CaseCloudDbItemBody()
        )

        // The banner response is stored as one List row, so the raw List class is registered and
        // any List in items renders as a banner.
        mFastAdapter.register(List::class.java as Class<List<BGABannerItemBean>>, BGABannerItemBody())

        mFastAdapter.register(
            ColloctVideoItemBeans::class.java,
            CollectionVideoItemBody()
        )

        mFastAdapter.register(EmptyItem::class.java, EmptyItemView())

        // The adapter holds this same items instance, so later appends show up once
        // notifyDataSetChanged runs.
        mFastAdapter.setItems(items)
        mFastAdapter.notifyDataSetChanged()

        getData()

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

    private fun initLayoutManger(): LinearLayoutManager {
        val layoutManger = GridLayoutManager(activity, 2)
        // 设置头部占满
        layoutManger.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val item = items[position]
                // Banner lists, string titles and empty placeholders span both columns, while zone
                // records and collected items take one. For example, a title at 0 followed by
                // records at 1, 2 and 3 lays out as [0], [1, 2], [3].
                return if (item is List<*>) 2 else if (item is IllnessCaseLibraryZoneData || item is ColloctVideoItemBeans) 1 else 2
            }
        }
        // Also assigned here, and initData assigns the returned value again, which is the same
        // instance.
        mRecyclerView.layoutManager = layoutManger
        return layoutManger
    }


    override fun getBindView(): SpringView? {
        return mBinding.springView
    }

    override fun queryInitData() {
        // 加载数据
        getData()
    }

    override fun onSuccess(json: CJSON, code: String) {
        when (code) {
            "business/doctor/getDoctorRotationChartList" -> {
                val list = CJSON.getResultsArray(json, BGABannerItemBean::class.java)
                // Kept in the list field and added as a single row rather than spread out, so the
                // banner binder receives the whole list.
                this.list = list as ArrayList<BGABannerItemBean>
                items.add(this.list)
            }
            "business/doctor/getIllnessCaseLibraryZoneData" -> {
                val list = CJSON.getResultsArray(json, IllnessCaseLibraryZoneData::class.java)
                val size: Int = list.size
                // Each zone becomes its name as a title row followed by its records, or by an
                // EmptyItem when the zone has none.
                for (i in 0 until size) {
                    val zoneData: IllnessCaseLibraryZoneData = list[i] as IllnessCaseLibraryZoneData
                    val zoneName: String = zoneData.zoneName
                    items.add(zoneName)
                    val illnessCaseRecordData: List<IllnessCaseLibraryZoneData>? =
                        zoneData.illnessCaseRecordList
                    if (illnessCaseRecordData == null || illnessCaseRecordData.isEmpty()) {
                        items.add(EmptyItem("暂无病例，快去新增吧~"))
                    } else {
                        items.addAll(illnessCaseRecordData)
                    }
                }
                // 发起我的收藏请求
                mPresenter.get(
                    HttpUtils.getMyCollectIllnessCaseData(),
                    "business/doctorUser/getMyCollectIllnessCaseData"
                )
                // 我的收藏 放在最后面
                items.add("我的收藏")
            }
            "business/doctorUser/getMyCollectIllnessCaseData" -> {
                // These rows go after the 我的收藏 title, which the zone branch adds right after
                // issuing this request, so a response handled later lands beneath it.
                ViseLog.d("我的收藏 ========== 》》 " + json)
                val list = CJSON.getResultsArray(json, ColloctVideoItemBeans::class.java)
                if (list == null || list.isEmpty()) {
                    items.add(EmptyItem("暂无病例，快去新增吧~"))
                } else {
                    items.addAll(list)
                }
            }

        }
        // Every response, including one with an unmatched code, rebinds the whole list and ends
        // the refresh indicator.
        mFastAdapter.setItems(items)
        mFastAdapter.notifyDataSetChanged()
        // 数据加载成功
        mStatusLayoutManager.showSuccessLayout()
        mBinding.springView.onFinishFreshAndLoad()
    }


    fun getData() {
        // Without a presenter nothing is cleared or requested.
        if (mPresenter == null) {
            return
        }
        //清空上次加载数据
        items.clear()
        // Clearing first makes a pull-down refresh rebuild the feed instead of duplicating rows,
        // and only the top refresh stays enabled.
        mBinding.springView.give = SpringView.Give.TOP
        mBinding.springView.setEnableFooter(false)
        // Both requests go out together, and the order in which their responses reach onSuccess
        // decides whether the banner row comes before the zones.
        mPresenter.get(HttpUtils.getBag(5), "business/doctor/getDoctorRotationChartList")
        mPresenter.get(HttpUtils.getHomeYiPangProduct(4), "business/doctor/getIllnessCaseLibraryZoneData")

    }
    /**
     * Shared row list read by the adapter, the span lookup and every response handler.
     */
    lateinit var items: MutableList<Any>

    /**
     * Holds the latest banner response, and the same instance is also a row in items.
     */
    var list: ArrayList<BGABannerItemBean> = ArrayList<BGABannerItemBean>()

}
