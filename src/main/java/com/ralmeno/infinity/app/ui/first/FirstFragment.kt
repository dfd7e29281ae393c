/*
 * Builds a home screen as one grid list that is filled by a chain of network requests. getData
 * sends a request for a given step, and onSuccess, keyed by the request path, appends section
 * titles, optional pad marker integers and that section's records to the shared items list before
 * asking for the next step. The first response only installs the grid layout; later ones add
 * banners, chair-side items, products, cases and brands, in that order. After every response the
 * adapter is pointed at the same items list again and the refresh view is closed. queryInitData
 * empties the list and restarts the chain.
 */
package com.ralmeno.infinity.app.ui.first

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.IllnessCaseLibraryList
import com.ralmeno.infinity.app.bean.BGABannerItemBean
import com.ralmeno.infinity.app.bean.BrandZoneListBean
import com.ralmeno.infinity.app.bean.IllnessCaseLibraryZoneData
import com.ralmeno.infinity.app.bean.YiPangChartBeans
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.ui.view.BGABannerItemBody
import com.ralmeno.infinity.app.ui.view.BrandZoneItemBody
import com.ralmeno.infinity.app.ui.view.CaseCloudDbItemBody
import com.ralmeno.infinity.app.ui.view.ProductIntroductionFirstItemBody
import com.ralmeno.infinity.app.ui.view.ProductIntroductionPadListViewItem
import com.ralmeno.infinity.app.ui.view.RecycleViewPadTitleItemBody
import com.ralmeno.infinity.app.ui.view.RecycleViewTitleItemBody
import com.ralmeno.infinity.app.ui.view.YiPangConnectItemBody
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.module.databinding.FirstFragmentBinding
import com.google.gson.Gson
import com.liaoinstan.springview.widget.SpringView
import com.zz.martin.app.BaseApp
import com.zz.martin.base.activity.BaseActivity
import com.zz.martin.base.afragment.BaseRecycleMvpFragment
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastHttpUtils
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.bean.BasePaginationData
import com.zz.martin.bean.HomeProjectBean
import com.zz.martin.bean.ProductIntroductionResp
import com.zz.martin.common.viselog.ViseLog
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.CJSON
import me.drakeet.multitype.MultiTypeAdapter

/**
 * Works with the base fragment's mBinding, mFastAdapter, mRecyclerView, mPresenter and
 * mStatusLayoutManager. The adapter picks a view binder by the runtime class of each element in
 * items.
 */
class FirstFragment : BaseRecycleMvpFragment<FirstFragmentBinding, FastPresenter, FastModel,
        Boolean>(), FastContract.IView {

    /**
     * Handed to the pad product list binder in initData.
     */
    private val homeViewModel by viewModels<HomeViewModel>()

    companion object {
        fun newInstance(): FirstFragment {
            return FirstFragment()
        }
    }

    /**
     * Holds the rows in display order and is read by both the adapter and the span lookups.
     * Positions stay in step only because setItems is given this same list. The list is created in
     * initUI, so it is not usable before that call.
     */
    lateinit var items: MutableList<Any>

    /**
     * Routes taps on the scan icon and the search field to initClick. It also sets a dark status
     * bar font, with the root view used as the status bar view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = FirstFragmentBinding.inflate(inflater, container, false).apply {
        mBinding = this
        addClick(scanIcon)
        addClick(searchEdit)
        requireActivity().configSystemBar {
            setStatusBarBlackFont(true)
            setApplyStatusBarView(root)
        }
    }.root

    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        items = mutableListOf()
        initData()
    }

    override fun initRecycleView() = mBinding.recyclerView
    override fun initAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }

    override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }

    /**
     * Both taps only post a StartNewActivityBean carrying a fixed id. The target screen depends on
     * how JGPushUtils resolves that id.
     */
    override fun initClick(view: View?) {
        super.initClick(view)
        when (view?.id) {
            mBinding.scanIcon.id -> {
                JGPushUtils.startNewActivity(StartNewActivityBean(111111))
            }
            mBinding.searchEdit.id -> {
                JGPushUtils.startNewActivity(StartNewActivityBean(10030))
            }
        }
    }


    /**
     * Starts the layout request first, then installs a default grid of 10 spans with count 2. That
     * grid holds until the layout response replaces it. The binders are then registered, and the
     * registrations depend on isAPP and isPad.
     */
    private fun initData() {
        getData()
        initLayoutManger()
        // String elements are section titles. The binder gets false outside the app build.
        if (ChiXiangAppDelegate.isAPP()) {
            mFastAdapter.apply {
                register(String::class.java, RecycleViewTitleItemBody())
            }
        } else {
            mFastAdapter.apply {
                register(String::class.java, RecycleViewTitleItemBody(false))
            }

        }
        // Integer elements are marker rows that only pad responses add, numbered 1 to 4. Only pad
        // builds register a binder for them.
        if (ChiXiangAppDelegate.isPad()) {
            mFastAdapter.apply {
                register(Int::class.javaObjectType, RecycleViewPadTitleItemBody())
            }
        }


        /*病例云库*/
        mFastAdapter.register(IllnessCaseLibraryZoneData::class.java, CaseCloudDbItemBody())

        /*dir 医盼在线*/
        mFastAdapter.register(YiPangChartBeans::class.java, YiPangConnectItemBody())
        // The app build shows each product as its own HomeProjectBean row. Other builds show one
        // BasePaginationData element as a whole list, with the activity and view model passed in.
        if (ChiXiangAppDelegate.isAPP()) {
            mFastAdapter.apply {
                register(HomeProjectBean::class.java, ProductIntroductionFirstItemBody())
            }
        } else {
            mFastAdapter.apply {
                register(
                    BasePaginationData::class.java as Class<BasePaginationData<HomeProjectBean, Any>>,
                    ProductIntroductionPadListViewItem(
                        (requireActivity() as BaseActivity<*>)
                        , homeViewModel
                    )
                )
            }
        }


        /*品牌专区*/
        mFastAdapter.register(
            BrandZoneListBean.BrandZoneItemDetailsBean::class.java,
            BrandZoneItemBody()
        )
        /*Banner*/
        mFastAdapter.register(List::class.java as Class<List<BGABannerItemBean>>, BGABannerItemBody())
        // Gives this list its own recycled view pool.
        mRecyclerView.setRecycledViewPool(RecyclerView.RecycledViewPool());

        // Attaches the still-empty list, so later appends only need a notify on the same instance.
        mFastAdapter.run {
            setItems(this@FirstFragment.items)
            notifyDataSetChanged()
        }
        mBinding.springView.onFinishFreshAndLoadDelay(5000)
    }

    /**
     * Returns a grid whose row width in spans depends on the element type. For example, the phone
     * call initLayoutManger(8) uses count 2, so a HomeProjectBean takes 8/2 = 4 spans (two per
     * row), a YiPangChartBeans takes 2 (four per row), and titles, markers and banners take all 8.
     */
    private fun initLayoutManger(
        spanCount: Int = 10,
        count: Int = 2
    ): LinearLayoutManager {
        val gridLayoutManager = GridLayoutManager(activity, spanCount)
        // Pad layout from the call initLayoutManger(15, 3). YiPangChartBeans and brand items take
        // 3 of 15 spans (five per row). A case item takes 5 (three per row). The pad product
        // element and all other elements take the full 15.
        if (count == 3) {
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val any = items[position]
                    return when {
                        any is YiPangChartBeans -> count
                        any is BasePaginationData<*, *> -> spanCount
                        any is IllnessCaseLibraryZoneData -> 5
                        any is BrandZoneListBean.BrandZoneItemDetailsBean -> count
                        else -> spanCount
                    }
                }
            }
        } else {
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Returns 0 for a position past the end of items, instead of indexing out of
                    // range.
                    if (position >= items.size) {
                        return 0
                    }
                    val any = items[position]
                    return when {
                        any is YiPangChartBeans -> count
                        any is HomeProjectBean -> spanCount / count
                        any is IllnessCaseLibraryZoneData -> spanCount / count
                        any is BrandZoneListBean.BrandZoneItemDetailsBean -> spanCount / count
                        else -> spanCount
                    }
                }
            }
        }
        mRecyclerView.layoutManager = gridLayoutManager
        return gridLayoutManager
    }


    override fun getBindView(): SpringView {
        return mBinding.springView
    }

    /**
     * A pull refresh clears the rows and the view first, then restarts at the layout step. The
     * title contains checks in onSuccess therefore see an empty list and add every section again.
     */
    override fun queryInitData() {
        items.clear()
        mFastAdapter.notifyDataSetChanged()
        getData()
    }

    /**
     * A failed step still shows the content layout and closes the refresh. No further getData is
     * called, so the later sections are not requested.
     */
    override fun onError(msg: String, code: String) {
        super.onError(msg, code)
        mStatusLayoutManager.showSuccessLayout()
        mBinding.springView.onFinishFreshAndLoadDelay()
    }

    /**
     * Each response triggers the next step, which gives this order: layout, banners (0),
     * chair-side (1), products (3), cases (2), brands (4). The brand branch requests nothing
     * further, so it ends the chain.
     */
    override fun onSuccess(json: CJSON, code: String) {
        json.apply {
            when (code) {
                "business/doctor/getWebAndPadHomepageLayout" -> {
                    // Replaces the default grid once the layout response has arrived. Pad uses 15
                    // spans with count 3, other builds use 8.
                    AppUtils.runOnUIThread {
                        if (ChiXiangAppDelegate.isPad()) {
                            initLayoutManger(15, 3)
                        } else {
                            initLayoutManger(8)
                        }
                    }
                    getData(0)
                }
                "business/doctor/getDoctorRotationChartList" -> {
                    // Adds the whole banner list as a single element, which matches the List
                    // binder registered in initData.
                    items.add(CJSON.getResultsArray(this, BGABannerItemBean::class.java))
                    getData(1)
                }
                "business/doctor/getChairSideCommunicationClassifyList" -> {
                    // The title string also acts as a guard, so a second response for this section
                    // adds nothing until items is cleared.
                    if (!items.contains("椅旁沟通")) {
                        items.add("椅旁沟通")
                        items.addAll(CJSON.getResultsArray(this, YiPangChartBeans::class.java))
                    }
                    getData(3)
                }
                "business/doctor/getHomeBrand" -> {
                    if (ChiXiangAppDelegate.isPad()) {
                        // The pad marker is added before and after the brand section, each time
                        // without a contains check.
                        items.add(3)
                    }
                    if (!items.contains("线上展会")) {
                        items.add("线上展会")
                        CJSON.getResults(this, BrandZoneListBean::class.java).records.let {
                            items.addAll(it)
                        }
                    }
                    if (ChiXiangAppDelegate.isPad()) {
                        items.add(4)
                    }
                }
                "business/doctor/getIllnessCasePage" -> {
                    if (ChiXiangAppDelegate.isPad()) {
                        items.add(2)
                    }
                    if (!items.contains("病例云库")) {
                        items.add("病例云库")
                        CJSON.getResults(this, IllnessCaseLibraryList::class.java).records.let {
                            items.addAll(it)
                        }
                    }
                    getData(4)
                }
                "business/doctor/getHomeProduct" -> {
                    if (ChiXiangAppDelegate.isPad()) {
                        items.add(1)
                    }
                    if (!items.contains("3D互动")) {
                        items.add("3D互动")
                        /*产品介绍*/
                        val productIntroductionResp = Gson().fromJson(
                            this.toJSONString(),
                            ProductIntroductionResp::class.java
                        )


                        // The body is parsed again with Gson as ProductIntroductionResp. Rows are
                        // added only when its code equals "200", but the next step is requested
                        // either way.
                        if (productIntroductionResp.code == "200") {
                            if (ChiXiangAppDelegate.isPad()) {
                                // Pad adds the whole data object as one row for the pad list
                                // binder. Other builds add each record as a separate row.
                                items.add(productIntroductionResp.data)//Pad item
                            } else {
                                productIntroductionResp?.data?.records.let {
                                    items.addAll(it ?: emptyList())
                                }
                            }

                        }
                    }
                    getData(2)
                }
            }


            // Reached by every path in onSuccess, including unknown codes. The adapter is
            // refreshed as a whole each time.
            mFastAdapter.run {
                setItems(this@FirstFragment.items)
                notifyDataSetChanged()
            }
            mStatusLayoutManager.showSuccessLayout()
            mBinding.springView.onFinishFreshAndLoadDelay()
        }
    }

    /**
     * Steps are numbered by request, not by display order. The default of -1 is the layout
     * request, and any other number sends nothing.
     */
    private fun getData(type: Int = -1) {
        // Returns without sending a request when no presenter exists yet.
        if (mPresenter == null) return
        when (type) {
            -1 -> {
                mPresenter.get(
                    FastHttpUtils.paramsFoeGet(),
                    "business/doctor/getWebAndPadHomepageLayout"
                )
            }
            // Asks for 10 banners on pad and 4 otherwise.
            0 -> {
                mPresenter.get(
                    HttpUtils.getBag(if (BaseApp.isPad()) 10 else 4),
                    "business/doctor/getDoctorRotationChartList"
                )
            }

            1 -> {
                if (ChiXiangAppDelegate.isAPP()) {
                    mPresenter.get(
                        HttpUtils.getHomeYiPangProduct(
                            12
                        ),
                        "business/doctor/getChairSideCommunicationClassifyList"
                    )
                } else {
                    mPresenter.get(
                        HttpUtils.getHomeYiPangProduct(
                            15
                        ),
                        "business/doctor/getChairSideCommunicationClassifyList"
                    )
                }
            }
            //病例云库
            2 -> {
                if (ChiXiangAppDelegate.isAPP()) {
                    mPresenter.get(
                        HttpUtils.getHomeIllnessCasePage(pageSize = 6),
                        "business/doctor/getIllnessCasePage"
                    )
                } else {
                    mPresenter.get(
                        HttpUtils.getHomeIllnessCasePage(pageSize = 3),
                        "business/doctor/getIllnessCasePage"
                    )
                }
            }
            //3D互动
            3 -> {
                if (ChiXiangAppDelegate.isAPP()) {
                    mPresenter.get(
                        HttpUtils.getHomeProduct(),
                        "business/doctor/getHomeProduct"
                    )
                } else {
                    mPresenter.get(
                        HttpUtils.getHomeProduct(pageSize = 10),
                        "business/doctor/getHomeProduct"
                    )
                }
            }

            4 -> {
                mPresenter.get(
                    HttpUtils.getPageAndSizeData(pageSize = 20).toMutableMap().apply {
                        put("isTopHome", 0)
                    },
                    "business/doctor/getHomeBrand"
                )
            }

        }

    }

    /**
     * Only request code 100002 with RESULT_OK and a non-null Intent is handled. Its string extra
     * "D" is only logged when it is present.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            100002 -> {
                if (requestCode == 100002 && resultCode == AppCompatActivity.RESULT_OK && data != null) {
                    //取值
                    val content = data.getStringExtra("D")
                    content?.let { ViseLog.d(it) }
                }
            }
        }

    }

}
