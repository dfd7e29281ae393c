/*
 * Shows the doctor's link to an organisation in one of three panels: an unbound prompt with a scan
 * button (unLayoutBound), a scan/apply/pending panel (bindingLayout), or, once the doctor is
 * bound, a tabbed two-column grid of the organisation's videos, case atlases and process images
 * (allData). initUI builds the tabs and the multi-type adapter. If a scanned id came in the
 * arguments, it reports that id through scanCodeFinish; otherwise it loads the list. In both cases
 * it then requests getMyDoctorOrgInfo. onSuccess dispatches on the request path string and chains
 * getMyDoctorOrgInfo into getDoctorApplyJoinOrg, whose audit state makes the final choice of
 * visible panel. pageNum and mCurrentIndex together choose the endpoint and decide whether
 * setDataAll replaces or appends items, while scanning runs through a camera permission request
 * and the HMS scan kit.
 */
package com.ralmeno.infinity.app.ui.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import coil.Coil
import coil.request.ImageRequest
import com.alibaba.fastjson.JSONObject
import com.ralmeno.infinity.app.bean.GetDoctorApplyJoinOrgBean
import com.ralmeno.infinity.app.bean.GetDoctorOrgCaseAtlasPageBean
import com.ralmeno.infinity.app.bean.GetDoctorOrgProcessAtlasPageBean
import com.ralmeno.infinity.app.bean.GetDoctorOrgVideoPageBean
import com.ralmeno.infinity.app.bean.ScanDataBean
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.ui.view.binding.GetDoctorOrgCaseAtlasPageItemBody
import com.ralmeno.infinity.app.ui.view.binding.GetDoctorOrgProcessAtlasPageItemBody
import com.ralmeno.infinity.app.ui.view.binding.GetDoctorOrgVideoPageItemBody
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.module.databinding.ActivitySettingBindingInstitutionsBinding
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.permissionx.guolindev.PermissionX
import com.wanglu.photoviewerlibrary.PhotoViewer
import com.zz.martin.app.BaseApp
import com.zz.martin.base.afragment.BaseRecycleMvpFragment
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastHttpUtils
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.common.viselog.ViseLog
import com.zz.martin.entity.TabEntity
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.CJSON
import com.zz.martin.utils.CollectionUtils
import com.zz.martin.utils.ToastUtil
import me.drakeet.multitype.MultiTypeAdapter
import org.greenrobot.eventbus.EventBus

class SettingBindingInstitutionsActivity : BaseRecycleMvpFragment<ActivitySettingBindingInstitutionsBinding, FastPresenter, FastModel, Boolean>(), FastContract.IView {
    companion object {
        /**
         * The optional bundle may carry an "id" string, and a non-empty id makes initUI treat the
         * screen as opened from a scanned organisation code.
         */
        fun newInstance(bundle: Bundle? = null) = SettingBindingInstitutionsActivity().apply {
            arguments = bundle
        }

    }

    override fun initUI(view: View?, savedInstanceState: Bundle?) {
    requireActivity().configSystemBar {
        statusBarBlackFont = true
        applyStatusBarView = mBinding.root
        applyNavigationBarView = mBinding.root
    }
    val titleTv = mBinding.titleLayout.titleTv
        titleTv.text = "我的机构"
        initBack( mBinding.titleLayout.backIv)

        // Starts in the unbound state, and later responses in onSuccess switch between the three
        // panels.
        mBinding.bindingLayout.visibility = View.GONE
        mBinding.unLayoutBound.visibility = View.VISIBLE
        // A missing bundle and a missing key both give "", so mId.isNotEmpty() below is the only
        // test for scan entry.
        val param = arguments?.getString("id", "") ?: ""
        mId = param
        addClick(mBinding.scanText)
        addClick(mBinding.scanTextTwo)
        mTabEntities.add(TabEntity("学科视频", 0, 0))
        mTabEntities.add(TabEntity("案例图册", 0, 0))
        mTabEntities.add(TabEntity("流程图片", 0, 0))
        mBinding.tl.setTabData(mTabEntities)
        // Choosing a tab resets to page 1, so setDataAll replaces the list instead of appending
        // records of a different type. mCurrentIndex must be set before getData because it picks
        // the endpoint.
        mBinding.tl.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                pageNum = 1
                mCurrentIndex = position
                getData()
            }

            override fun onTabReselect(position: Int) {

            }
        })
        // Tab 0 matches the initial mCurrentIndex of 0, so the first getData call loads the video
        // page.
        mBinding.tl.currentTab = 0
        // items is lateinit and must exist before it is handed to the adapter further down.
        items = ArrayList()
        mBinding.recyclerView.layoutManager = GridLayoutManager(mContext, 2)
        mBinding.recyclerView.adapter = mFastAdapter
        // The adapter picks a binder from each item's runtime class, so records from the three
        // page endpoints each render with their own item body in the same grid.
        mFastAdapter.register(GetDoctorOrgProcessAtlasPageBean.RecordsBean::class.java,
            GetDoctorOrgProcessAtlasPageItemBody{

                // processAtlasType 1 opens an album screen with the picture string, id and name in
                // read-only mode (is_edit false), 2 previews picStr as one image, 3 opens it as a
                // PDF, and any other value does nothing.
                when(it.processAtlasType){
                    //1 相册
                    1 ->{
                        JGPushUtils.startNewActivity(
                            StartNewActivityBean(
                                50011131,
                                Bundle().apply {
                                    putString("case_photos", it.picStr)
                                    putString("case_photos_id",it.id.toString())
                                    putString("case_photos_name", it.atlasName)
                                    putBoolean("is_edit", false)
                                }
                            )
                        )
                    }
                    //2 图片
                    2 ->{
                       previewImage(it.picStr)
                    }
                    //3 pdf
                    3 ->{
                       openPdf(it.picStr)
                    }
                }
            })
        mFastAdapter.register(GetDoctorOrgVideoPageBean.RecordsBean::class.java, GetDoctorOrgVideoPageItemBody())
        mFastAdapter.register(GetDoctorOrgCaseAtlasPageBean.RecordsBean::class.java,
            GetDoctorOrgCaseAtlasPageItemBody{
                // Same dispatch as for process images, but case atlas records use picUrl and
                // folderName and open the album through a different screen code.
                when(it.caseAtlasType){
                    //1 相册
                    1 ->{
                        JGPushUtils.startNewActivity(
                            StartNewActivityBean(
                                500112,
                                Bundle().apply {
                                    putString("case_photos", it.picUrl)
                                    putString("case_photos_id",it.id.toString())
                                    putString("case_photos_name", it.folderName)
                                    putBoolean("is_edit", false)
                                }
                            )
                        )
                    }
                    //2 图片
                    2 ->{
                        previewImage(it.picUrl)
                    }
                    //3 pdf
                    3 ->{
                        openPdf(it.picUrl)
                    }
                }
            })
        mFastAdapter.items = items
        // On scan entry, the id is sent with a "2_" prefix to mark the scan as finished, and the
        // apply panel is shown instead of the list.
        if(mId.isNotEmpty()){
            ViseLog.d("扫描加入机构======")
            mPresenter.get(HttpUtils.scanCodeFinish("2_$mId"), "business/doctorUser/scanCodeFinish")
            mBinding.bindingLayout.visibility = View.VISIBLE
            mBinding.allData.visibility = View.GONE
            mBinding.unLayoutBound.visibility = View.GONE
        }else{
            queryInitData()
        }
        // Runs in both branches, and its response and the chained apply-status call may override
        // the visibility set just above.
        getOrgInfo()
    }

    override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }

    override fun initAdapter() = MultiTypeAdapter()

    override fun initRecycleView() = mBinding.recyclerView

    override fun getBindView() = mBinding.springView

    private lateinit var items: MutableList<Any>//列表list
    /**
     * Filled from the arguments in initUI or by setScanResult, and used in the join request path
     * and in the matching response type.
     */
    private var mId: String = "" // 扫码得到的机构id
    /**
     * Set to true each time a scan is started from a click, and cleared when setScanResult
     * receives a result.
     */
    private var isClickScan: Boolean = false
    /**
     * Index of the selected tab: 0 videos, 1 case atlases, any other value process images.
     */
    private var mCurrentIndex = 0//标签栏

    /**
     * Takes a scanned id from outside and puts the panel into apply mode. Setting the button text
     * to "申请加入" is what makes the next click in initClick send the join request instead of
     * starting another scan.
     */
    fun setScanResult(bundle: Bundle?) {
        var param = bundle?.getString("id", "") ?: ""
        mId = param
        println("============setScanResult====$mId=====")
        mBinding.rejectionReasonLayout.visibility = View.GONE
        mBinding.scanTextTwo.text = "申请加入"
        mBinding.bindingLayout.visibility = View.VISIBLE
        mBinding.allData.visibility = View.GONE
        mBinding.unLayoutBound.visibility = View.GONE
        isClickScan = false
    }

    override fun queryInitData() {
        getData()
    }

    private val mTabEntities = ArrayList<CustomTabEntity>()

    /**
     * type is the path string passed to mPresenter.get, so each branch matches one request. The
     * join branch compares against the current mId, so it only matches if mId has not changed
     * since the request was sent.
     */
    override fun onSuccess(result: CJSON, type: String) {
        if (type == "business/doctorUser/doctorApplyJoinOrg/$mId") {
            ToastUtil.show("申请成功")
            // On a tablet the fragment is popped from its container; on a phone the host activity
            // handles back.
            if(BaseApp.isPad()){
                pop()
            }else{
                mActivity.onBackPressed()
            }
        } else if (type == "business/doctorUser/scanCodeFinish") {
            // After a scan is reported, shows the scanned organisation's name and resets the
            // button to apply mode, hiding any earlier rejection reason.
            val results = CJSON.getResults((result as JSONObject), ScanDataBean::class.java)
            mBinding.bindingName.text = results.nickName
            mBinding.rejectionReasonLayout.visibility = View.GONE
            mBinding.scanTextTwo.text = "申请加入"
        } else if (type == "business/doctorUser/getMyDoctorOrgInfo") {
            // A null result means no organisation is bound, so the scan/apply panel is shown.
            // Otherwise the list is shown and loaded for the current tab.
            if(CJSON.getResultStr(result.toString()) == null){
                mBinding.bindingLayout.visibility = View.VISIBLE
                mBinding.unLayoutBound.visibility = View.GONE
                mBinding.allData.visibility = View.GONE
            } else{
                mBinding.unLayoutBound.visibility = View.GONE
                mBinding.bindingLayout.visibility = View.GONE
                mBinding.allData.visibility = View.VISIBLE
                getData()
            }
            // The apply status is always fetched afterwards, and its branch below decides the
            // panel in the end.
            mPresenter.get(FastHttpUtils.paramsFoeGet(), "business/doctorUser/getDoctorApplyJoinOrg")
        } else if (type == "business/doctorUser/getDoctorApplyJoinOrg") {
            val json = CJSON.getResultStr(result.toString())
            // With no pending or past application, the apply panel is shown only when a scanned id
            // exists; otherwise the unbound prompt is shown.
            if (json == null) {
                if(mId.isNotEmpty()){
                    mBinding.bindingLayout.visibility = View.VISIBLE
                    mBinding.unLayoutBound.visibility = View.GONE
                }else{
                    mBinding.unLayoutBound.visibility = View.VISIBLE
                    mBinding.bindingLayout.visibility = View.GONE
                }
                mBinding.allData.visibility = View.GONE
            } else {
                val results = CJSON.getResults(
                    result as JSONObject, GetDoctorApplyJoinOrgBean::class.java
                )
                mBinding.bindingName.text = results?.orgInfo?.nickName
                // auditState 2 shows the list with the organisation name. 3 shows the rejection
                // reason and relabels the button so that a click starts a new scan. Any other
                // state shows scanShenheTwo in place of the button, inside the apply panel.
                if (results != null && results.auditState == 2) {
                    mBinding.unLayoutBound.visibility = View.GONE
                    mBinding.bindingLayout.visibility = View.GONE
                    mBinding.allData.visibility = View.VISIBLE
                    mBinding.name.text = results.orgInfo.nickName
                    mBinding.bindingName.text = results.orgInfo.nickName
                } else if (results != null && results.auditState == 3) {
                    mBinding.rejectionReasonLayout.visibility = View.VISIBLE
                    mBinding.rejectionReason.text = results.rejectionReason.toString()
                    mBinding.scanTextTwo.text = "扫描机构二维码"

                } else {
                    mBinding.scanShenheTwo.visibility = View.VISIBLE
                    mBinding.scanTextTwo.visibility = View.GONE
                    mBinding.rejectionReasonLayout.visibility = View.GONE
                    mBinding.unLayoutBound.visibility = View.GONE
                    mBinding.bindingLayout.visibility = View.VISIBLE
                    mBinding.allData.visibility = View.GONE
                    mBinding.name.text = results.orgInfo.nickName
                    mBinding.bindingName.text = results.orgInfo.nickName
                }
            }
        } else if (type == "business/doctorUser/getDoctorOrgCaseAtlasPage") {
            // Each page response reads records from its own bean and goes through setDataAll,
            // which uses the pageNum that is current when the response arrives.
            val datas = CJSON.getResults(
                result as JSONObject, GetDoctorOrgCaseAtlasPageBean::class.java
            ).records
            setDataAll(datas)

        } else if (type == "business/doctorUser/getDoctorOrgProcessAtlasPage") {
            val datas = CJSON.getResults(
                result as JSONObject, GetDoctorOrgProcessAtlasPageBean::class.java
            ).records
            setDataAll(datas)

        } else if (type == "business/doctorUser/getDoctorOrgVideoPage") {
            val datas = CJSON.getResults(
                result as JSONObject, GetDoctorOrgVideoPageBean::class.java
            ).records
            setDataAll(datas)
        }
    }

    /**
     * On any failure, the loading state and refresh/load animation are ended with no message, and
     * the current items stay as they are.
     */
    override fun onError(msg: String, type: String) {
        mStatusLayoutManager.showSuccessLayout()
        mSpringView.onFinishFreshAndLoadDelay()
    }

    fun getOrgInfo() {
        mPresenter.get(FastHttpUtils.paramsFoeGet(), "business/doctorUser/getMyDoctorOrgInfo")
    }

    override fun initClick(v: View?) {
        super.initClick(v)
        when (v?.id) {
            mBinding.scanText.id -> {
                isClickScan = true
                requestCameraPermissions()
            }
            mBinding.scanTextTwo.id -> {
                // The button text doubles as a mode flag: "申请加入" sends the join request for mId,
                // and any other text starts a scan.
                if (mBinding.scanTextTwo.text == "申请加入") {
                    mPresenter.get(
                        FastHttpUtils.paramsFoeGet(),
                        "business/doctorUser/doctorApplyJoinOrg/$mId"
                    )
                } else {
                    isClickScan = true
                    requestCameraPermissions()
                }
            }
        }
    }

    // 相机权限
    private fun requestCameraPermissions() {
        // PermissionX shows an explanation dialog before asking for the camera. Only if every
        // requested permission is granted does the HMS scanner start for QR and DataMatrix codes;
        // otherwise a toast is shown.
        PermissionX.init(this)
            .permissions(
                Manifest.permission.CAMERA,
            )
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    "二维码扫描需要获取相机权限",
                    "确定",
                    "取消"
                )
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    val options = HmsScanAnalyzerOptions.Creator()
                        .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE)
                        .setViewType(1)
                        .setErrorCheck(true)
                        .create()
                    // Request code 100002 must match the check in onActivityResult for the result
                    // to be handled.
                    ScanUtil.startScan(requireActivity(), 100002, options)
                } else {
                    showToast("未获取权限，二维码扫描功能不可用")
                }
            }
    }

    /**
     * Requests page pageNum with 20 items per page from the endpoint for the selected tab. The
     * same path string comes back as type in onSuccess.
     */
    private fun getData() {
        if (mCurrentIndex == 0) {
            //学科视频
            mPresenter.get(
                HttpUtils.getPageAndSizeData(pageNum, 20),
                "business/doctorUser/getDoctorOrgVideoPage"
            )
        } else if (mCurrentIndex == 1) {
            //案例图册
            mPresenter.get(
                HttpUtils.getPageAndSizeData(pageNum, 20),
                "business/doctorUser/getDoctorOrgCaseAtlasPage"
            )
        } else {
            //流程图片
            mPresenter.get(
                HttpUtils.getPageAndSizeData(pageNum, 20),
                "business/doctorUser/getDoctorOrgProcessAtlasPage"
            )
        }
    }

    /**
     * Page 1 replaces items with a fresh copy, and later pages append. An empty page 1 clears the
     * list, and an empty later page only shows a "no more" toast. For example, page 2 returning 20
     * records after a page 1 of 20 gives 40 items. Every path ends with a refresh, the success
     * layout and a stopped loading animation.
     */
    private fun setDataAll(list: ArrayList<out Any>) {
        val isEmpty = CollectionUtils.isNullOrEmpty(list)
        if (isEmpty.not()) {
            if (pageNum == 1) {
                // A new list rather than clear-and-add, so records from the previously selected
                // tab, which have a different class, cannot remain.
                items = ArrayList<Any>(list)
                mFastAdapter.items = items
            } else {
                items.addAll(list)
                mFastAdapter.items = items
            }
        } else {
            if (pageNum == 1) {
                items = ArrayList()
                mFastAdapter.items = items
            } else {
                showToast("没有更多了")
            }
        }
        mFastAdapter.notifyDataSetChanged()
        mStatusLayoutManager.showSuccessLayout()
        mBinding.springView.onFinishFreshAndLoadDelay()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only scan results with the scanner's request code are handled here, and results other
        // than RESULT_OK are ignored.
        if (requestCode == 100002) {
            if (resultCode == Activity.RESULT_OK) {
                data?.apply {
                    // A missing extra reads as 0. Code 2 asks for storage permissions and restarts
                    // the scanner with the same options, code 0 reads the scan, and other codes
                    // are ignored.
                    when (getIntExtra("SCAN_RESULT_CODE", 0)) {
                        2 -> {
                            PermissionX.init(this@SettingBindingInstitutionsActivity)
                                .permissions(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                )
                                .explainReasonBeforeRequest()
                                .onExplainRequestReason { scope, deniedList ->
                                    scope.showRequestReasonDialog(
                                        deniedList,
                                        "选择图片功能需要您授予访问本地文件权限",
                                        "确定",
                                        "取消"
                                    )
                                }
                                .request { allGranted, grantedList, deniedList ->
                                    if (allGranted) {
                                        val options = HmsScanAnalyzerOptions.Creator()
                                            .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE)
                                            .setViewType(1)
                                            .setErrorCheck(true)
                                            .create()
                                        ScanUtil.startScan(activity, 100002, options)
                                    } else {
                                        ToastUtil.show("未获取权限，选择图片功能不可用")
                                    }
                                }
                        }

                        0 -> {
                            // The scanned value is only logged here; mId and the panels are not
                            // changed in this branch.
                            val obj: HmsScan? = getParcelableExtra("SCAN_RESULT")
                            obj?.apply {
                                ViseLog.d("扫描二维码返回值：" + originalValue)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the link under "url" to the screen with code 51111 through startNewActivity.
     */
    private fun openPdf(it: String) {
        JGPushUtils.startNewActivity(StartNewActivityBean(51111,
            Bundle().apply {
                putString("url", it)
            })
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts the plain string "refreshUserInfo" so that EventBus subscribers can reload user
        // data after this screen closes.
        EventBus.getDefault().post("refreshUserInfo")
    }

    /**
     * Opens a one-image viewer anchored to the grid, starting at index 0. Coil loads the URL into
     * the ImageView the viewer supplies.
     */
    private fun previewImage(url: String){
        PhotoViewer.setData(arrayListOf(url)).setCurrentPage(0).setImgContainer(mBinding.recyclerView)
            .setShowImageViewInterface(object : PhotoViewer.ShowImageViewInterface {
                override fun show(iv: ImageView, url: String) {
                    Coil.imageLoader(iv.context)
                        .enqueue(
                            ImageRequest.Builder(iv.context)
                                .data(url)
                                .target(iv)
                                .build()
                        )
                }
            })
            .start(this)
    }
}
