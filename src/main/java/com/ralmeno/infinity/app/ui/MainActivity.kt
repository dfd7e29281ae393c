/*
 * Hosts the app's main screen and acts as the hub for navigation, push-notification clicks, code
 * scanning, version checks and the invite-friends dialog. initPresenter sends the version and
 * user-info requests, and onSuccess matches each response by its request path. The results go into
 * AppConfig, ChiXiangAppDelegate, the MineViewModel and Compose state, which MainComposeContent
 * reads to show its dialogs. initView's delayed block loads MainFragment, sets the Compose content
 * and registers the FlowBus observer, which opens activities by type code and passes unmatched
 * codes to the fragment. Notification handling from onCreate is delayed longer than that block.
 */
package com.ralmeno.infinity.app.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.telephony.SmsManager
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.ralmeno.infinity.app.bean.GetMyDoctorVipInfoBean
import com.ralmeno.infinity.app.bean.GetShareAppInfo
import com.ralmeno.infinity.app.bean.GetVersionBean
import com.ralmeno.infinity.app.bean.UserInfoEnter
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.ui.first.BrandZoneActivity
import com.ralmeno.infinity.app.ui.first.BrandZoneDetailsActivity
import com.ralmeno.infinity.app.ui.first.BrandZoneDetailsMoreActivity
import com.ralmeno.infinity.app.ui.first.ProjectInfoActivity
import com.ralmeno.infinity.app.ui.first.ProjectInfoPhotosActivity
import com.ralmeno.infinity.app.ui.first.SearchInputActivity
import com.ralmeno.infinity.app.ui.first.VideoDetailsActivity
import com.ralmeno.infinity.app.ui.four.CaseCloudLibDetailActivity
import com.ralmeno.infinity.app.ui.four.LlnessCaseListsActivity
import com.ralmeno.infinity.app.ui.mine.MineViewModel
import com.ralmeno.infinity.app.ui.view.jump
import com.ralmeno.infinity.app.ui.widgets.CouponDialog
import com.ralmeno.infinity.app.ui.widgets.LogoutDialog
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ActivityMainBinding
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.huawei.secure.android.common.util.LogsUtil
import com.permissionx.guolindev.PermissionX
import com.zz.martin.app.AppConfig
import com.zz.martin.base.activity.BaseMvpActivity
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastHttpUtils
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.common.viselog.ViseLog
import com.zz.martin.ext.logv
import com.zz.martin.ext.toJson
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.CJSON
import com.zz.martin.utils.ToastUtil
import com.zz.martin.widgets.utiils.FlowBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.constraintlayout.compose.ConstraintLayout
import com.ralmeno.infinity.app.components.CXVerticalSpacer

/**
 * Implements FastContract.IView, so every mPresenter.get result comes back through onSuccess or
 * onError. Requests are told apart only by the path string given to get.
 */
class MainActivity :
    BaseMvpActivity<ActivityMainBinding, FastPresenter, FastModel>(),
    FastContract.IView {

    /**
     * Stays null until initView's delayed block runs. Until then, FlowBus events that fall to the
     * else branch of init are dropped through the safe call.
     */
    private var fragment: MainFragment? = null
    /**
     * Both scan fields are overwritten by every parsed scan in scanFinish. The login confirmation
     * callback reads intScanCodeId when the user taps it, not when the dialog opens.
     */
    private var intScanType = 0
    private var intScanCodeId = ""
    /**
     * Activity-scoped view model used for the coupon scan request, the user-info request in
     * initView and for holding the VIP info from onSuccess.
     */
    private val mineViewModel: MineViewModel by viewModels()

    // ==================== Compose 状态 ====================

    internal var getVersionBean: GetVersionBean? by mutableStateOf(null)
        private set

    /**
     * Set from onUpdateResp only when the installed version compares lower than the server's.
     * MainComposeContent shows the update dialog while it is true.
     */
    internal var showUpdateAppDialog by mutableStateOf(false)

    // 邀请好友弹窗状态
    internal var showInviteFriendsDialog by mutableStateOf(false)

    /** 应用下载状态 */
    internal var appDownloadState: DownloadState by mutableStateOf(DownloadState.Waiting)

    /**
     * Runs once, inside initView's delayed block. A version response that arrives before then is
     * already in getVersionBean at first composition.
     */
    private fun initComposeView() {
        mBinding.composeView.setContent {
            // Read inside setContent, so both values are re-read each time getVersionBean changes.
            // Either may be null before the version response or when a field is absent.
            val apkPackage = getVersionBean?.androidApkPackage
            val updateDesc = getVersionBean?.androidUpdateVersionDescription

            MaterialTheme {
                MainComposeContent(
                    updateDescription = updateDesc,
                    apkPackage = apkPackage,
                )
            }
        }
    }

    /**
     * 当APP在后台时处理点击推送消息事件
     */
    override fun onNewIntent(intent: Intent) {
        LogsUtil.e("==========onNewIntent=====", intent.getStringExtra("jumpType"))
        LogsUtil.e("==========onNewIntent=====", intent.hasExtra("jumpType").toString())
        // Only intents carrying jumpType are handled. Others fall through to the default handling
        // unchanged.
        if (intent.hasExtra("jumpType")) dealNotificationClick(intent)
        super.onNewIntent(intent)
    }

    /**
     * 根据推送消息内容跳转到对应页面
     */
    private fun dealNotificationClick(intent: Intent) {
        // All four extras may be null. Null ids are put into the bundles as they are, and an
        // unmatched or null pushType does nothing.
        val pushType = intent.getStringExtra("pushType")
        val jumpType = intent.getStringExtra("jumpType")
        val pushBusinessId = intent.getStringExtra("pushBusinessId")
        val jumpUrl = intent.getStringExtra("jumpUrl")
        LogsUtil.e(
            "==========MainActivity",
            "pushType = $pushType  jumpType = $jumpType   pushBusinessId=$pushBusinessId   jumpUrl=$jumpUrl"
        )
        // 5：jumpType为1时走页面跳转事件，否则打开链接
        when (pushType) {
            "1" -> {
                // Type 10011 is the code init() maps to BrandZoneDetailsActivity. 10031 and 10022
                // below are its video-details and case-detail codes.
                JGPushUtils.startNewActivity(StartNewActivityBean(10011, bundleOf("id" to pushBusinessId)))
            }

            "2" -> {
                JGPushUtils.startNewActivity(StartNewActivityBean(10031, bundleOf("id" to pushBusinessId)))
            }

            "3" -> {
                JGPushUtils.startNewActivity(StartNewActivityBean(10022, bundleOf("id" to pushBusinessId)))
            }

            "4" -> {
                // Product details take an array of ids plus a start index, so a single pushed id is
                // wrapped as a one-item array at index 0.
                JGPushUtils.startNewActivity(
                    StartNewActivityBean(10012, bundleOf("productIds" to arrayOf(pushBusinessId), "index" to 0))
                )
            }

            "5" -> {
                // For pushType 5 only: jumpType "1" posts type 49999 with no bundle. Any other
                // jumpType opens jumpUrl, and a null jumpUrl does nothing.
                if (jumpType == "1") {
                    JGPushUtils.startNewActivity(StartNewActivityBean(49999))
                } else {
                    if (jumpUrl != null) {
                        jumpUrl.jump(this@MainActivity)
                    }
                }
            }
        }
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        return super.onCreateView(name, context, attrs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogsUtil.e("==========onCreate=====", intent?.hasExtra("jumpType").toString())
        LogsUtil.e("==========onCreate=====", intent?.getStringExtra("jumpType"))
        intent?.let {
            if (it.hasExtra("jumpType")) {
                // 800 ms is later than the 500 ms delay in initView that creates the fragment and
                // registers the FlowBus observer. The notification is therefore handled after that
                // setup has been scheduled.
                mBinding.mainFragment.postDelayed({
                    dealNotificationClick(intent)
                }, 800)
            }
        }
    }

    // ==================== APK安装 ====================

    /**
     * 安装APK
     */
    internal fun installApk(file: File) {
        // The install intent is only started when PermissionX reports the permission as granted.
        // Otherwise a toast is shown and the file is left alone.
        PermissionX.init(this)
            .permissions(Manifest.permission.REQUEST_INSTALL_PACKAGES)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    "需要使用安装应用权限",
                    "确定",
                    "取消"
                )
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    // FLAG_ACTIVITY_NEW_TASK is set by assignment first, so addFlags below must
                    // come after it to keep both flags.
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        // 通过FileProvider提供安装包，并授予临时读取权限
                        val uri: Uri = FileProvider.getUriForFile(
                            this@MainActivity,
                            "com.ralmeno.infinity.app.provider",
                            file
                        )
                        // Lets the installer read the content URI from the FileProvider. The
                        // authority string has to match the provider declared for this app, or
                        // getUriForFile throws.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        setDataAndType(uri, "application/vnd.android.package-archive")
                    }
                    startActivity(intent)
                } else {
                    showToast("未获取权限，安装APK功能不可用")
                }
            }
    }

    /**
     * 返回键逻辑
     */
    override fun onBackPressedSupport() {
        ViseLog.d("返回数据Activity === ${supportFragmentManager.backStackEntryCount}")
        // With more than one back-stack entry the top fragment is popped. With one or none, the
        // activity finishes and runs its exit transition.
        if (supportFragmentManager.backStackEntryCount > 1) pop() else ActivityCompat.finishAfterTransition(this)
    }

    override fun initPresenter() {
        // The view and model must be wired into the presenter before the requests below are sent.
        mPresenter.setVM(mModel, this)
        // Both requests are answered in onSuccess, under "business/basicSettingConfig/1" and the
        // three user-info paths.
        getVersion()
        getUserInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100002 is the request code both ScanUtil.startScan calls use. Other codes and cancelled
        // scans are ignored here.
        if (requestCode == 100002 && resultCode == Activity.RESULT_OK) {
            data?.let {
                // SCAN_RESULT_CODE 0 carries a decoded result, and 2 asks for storage access
                // before rescanning. Any other value, including the default 0 when the extra is
                // missing, goes through the matching branch or nothing.
                val scanType = it.getIntExtra("SCAN_RESULT_CODE", 0)
                //回调成功时根据返回码进一步处理返回数据。
                when (scanType) {
                    0 -> {
                        //扫码结果回调
                        val obj = it.getParcelableExtra<HmsScan>("SCAN_RESULT")
                        // A missing HmsScan parcel ends handling silently. A null originalValue is
                        // passed on as an empty string, which scanFinish then rejects.
                        obj?.let {
                            ViseLog.d("扫描二维码返回值：${it.originalValue}")
                            logv("扫描二维码返回值：${it.originalValue}")
                            val str = it.originalValue ?: ""
                            scanFinish(str)
                        }
                    }

                    // After storage permission is granted, the scanner is started again with the
                    // same options and request code, so its result returns to this method.
                    2 -> {
                        //申请文件权限后重新打开扫码
                        PermissionX.init(this)
                            .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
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
                                    // Restricts decoding to QR and DataMatrix codes. These options
                                    // match those used by the camera scan in init.
                                    val options =
                                        HmsScanAnalyzerOptions.Creator()
                                            .setHmsScanTypes(
                                                HmsScan.QRCODE_SCAN_TYPE,
                                                HmsScan.DATAMATRIX_SCAN_TYPE
                                            )
                                            .setViewType(1)
                                            .setErrorCheck(true)
                                            .create()
                                    ScanUtil.startScan(this, 100002, options)
                                } else {
                                    ToastUtil.show("未获取权限，选择图片功能不可用")
                                }
                            }
                    }
                }
            }
        }
    }

    /**
     * Parses "<type>_<id>", optionally after a "?code=" marker. For example "prefix?code=2_77"
     * becomes "2_77", which splits into type 2 and id "77" and posts type 50015 with id "77".
     */
    private fun scanFinish(identifier: String) {
        var scanString = identifier
        // Only the text after the first "?code=" is kept; the 6 skips the length of the marker
        // itself.
        if (scanString.contains("?code=")) {
            scanString = scanString.subSequence(scanString.indexOf("?code=") + 6, scanString.length) as String
        }
        scanString.split("_").let {
            // A string with no underscore splits into a single part and returns here. Parts after
            // the second one are ignored.
            if (it.isEmpty() || it.size < 2) return
            // A non-numeric type returns without changing intScanType. A numeric type with no
            // branch below is stored but does nothing.
            intScanType = it[0].toIntOrNull() ?: return
            intScanCodeId = it[1]
            when (intScanType) {
                1 -> { // 登录扫码
                    // The login request is only sent after the user confirms in the dialog. The
                    // identifier is rebuilt as "1_<id>" from the stored id.
                    LogoutDialog(this@MainActivity, "操作确认", "扫码登录").setListener(object : LogoutDialog.listener {
                        override fun affirm() {
                            mPresenter.get(FastHttpUtils.paramsFoeGet("identifier", "1_${intScanCodeId}"), "business/doctorUser/scanCodeLogin")
                        }
                    }).show()
                }

                2 -> {
                    JGPushUtils.startNewActivity(StartNewActivityBean(50015, bundleOf("id" to intScanCodeId)))
                }

                3 -> {
                    JGPushUtils.startNewActivity(StartNewActivityBean(510164, bundleOf("id" to intScanCodeId)))
                }

                4 -> { //优惠券二维码扫码领取
                    // For coupons, the whole string after marker stripping is sent, not just the
                    // id part.
                    lifecycleScope.launch {
                        val response = mineViewModel.scanCouponsQrcode(scanString)
                        // Only a non-null, unsuccessful response shows its msg and stops. A null
                        // response falls through to the coupon dialog as well.
                        if (response != null && !response.success()) {
                            showToast(response.msg)
                            return@launch
                        }

                        // The dialog's listener posts type 50006 through FlowBus. The observer in
                        // init passes that code on to the fragment, because no branch matches it.
                        CouponDialog(this@MainActivity).setListener {
                            FlowBus.post(StartNewActivityBean(50006, null))
                        }.show()
                    }
                }
            }
        }
    }

    /**
     * Must run once, after fragment is set; initView's delayed block calls it in that order. Codes
     * with no branch here, such as 50006, are forwarded to fragment.setFragment. The observer is
     * keyed by this class and removed in onDestroy.
     */
    fun init() {
        FlowBus.observeEvent(this::class.java, StartNewActivityBean::class.java, Dispatchers.Main) {
            logv("跳转页面：${it.type}")
            when (it.type) {
                // The camera scan goes through the same permission flow and request code 100002 as
                // the rescan in onActivityResult.
                111111 -> {
                    PermissionX.init(this)
                        .permissions(Manifest.permission.CAMERA)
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
                                val options =
                                    HmsScanAnalyzerOptions.Creator()
                                        .setHmsScanTypes(
                                            HmsScan.QRCODE_SCAN_TYPE,
                                            HmsScan.DATAMATRIX_SCAN_TYPE
                                        )
                                        .setViewType(1)
                                        .setErrorCheck(true)
                                        .create()
                                ScanUtil.startScan(this, 100002, options)
                            } else {
                                showToast("未获取权限，二维码扫描功能不可用")
                            }
                        }
                }
                11114 -> startNewActivity(LlnessCaseListsActivity::class.java, it.bundle)
                //品牌区
                10001 -> startNewActivity(BrandZoneActivity::class.java)
                //视频详情
                10031 -> startNewActivity(VideoDetailsActivity::class.java, it.bundle)
                //产品详情图片列表
                100123 -> {
                    // ProjectInfoPhotosActivity receives id and index as intent extras rather than
                    // the bundle. Bundle.getInt yields 0 when index is absent.
                    val mIntent = Intent()
                    mIntent.putExtra("id", it.bundle?.getString("id"))
                    mIntent.putExtra("index", it.bundle?.getInt("index"))
                    startNewActivity(ProjectInfoPhotosActivity::class.java, mIntent)
                }
                //产品详情
                10012 -> startNewActivity(ProjectInfoActivity::class.java, it.bundle)
                //搜索
                10030 -> startNewActivity(SearchInputActivity::class.java)
                //案例详情
                10022 -> it.bundle?.let { bundle ->
                    val intent = Intent(this, CaseCloudLibDetailActivity::class.java)
                    // Case details start only when a bundle is present; a null bundle opens
                    // nothing.
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
                //Html
                10010 -> startNewActivity(HtmlActivity::class.java, it.bundle)
                //文本Html
                100101 -> startNewActivity(TextViewHtmlActivity::class.java, it.bundle)
                //品牌区详情
                10011 -> startNewActivity(BrandZoneDetailsActivity::class.java, it.bundle)
                //品牌区更多详情
                10021 -> startNewActivity(BrandZoneDetailsMoreActivity::class.java, it.bundle)
                //邀请好友
                50018 -> showInviteFriendsDialog = true
                // The update check runs in lifecycleScope, so it is cancelled when the activity is
                // destroyed.
                60007 -> {
                    lifecycleScope.launch {
                        checkForUpdate()
                    }
                }
                else -> fragment?.setFragment(it)
            }
        }
    }

    internal val shareVideoDebugUrl: String = "http://share.example/testsharePage"

    internal val shareVideoRelUrl: String = "https://share.example/sharePage"

    internal var mShareContent: String = ""

    /**
     * The code is the request path given to mPresenter.get. Paths with no branch here, such as the
     * scan-login and active-end requests, are ignored on success.
     */
    override fun onSuccess(json: CJSON, code: String) {
        when (code) {
            "business/copywritingManagementConfig/9" -> {
                // Stores the share text read by the invite-friends dialog. It is a plain field
                // rather than Compose state, so the dialog shows whatever value it holds when it
                // composes.
                val info = CJSON.getResults(json, GetShareAppInfo::class.java)
                mShareContent = info.data.conent
            }

            "getInfo" -> {
                // The "user" object replaces the shared user info in ChiXiangAppDelegate on every
                // response.
                val user = json.getJSONObject("user")
                val enter = user.toJavaObject(UserInfoEnter::class.java)
                ChiXiangAppDelegate.userInfoEnter = enter
            }

            "business/doctorUser/getMyDoctorVipInfo" -> {
                // When getResultStr finds no result, both VIP holders keep their previous values.
                if (CJSON.getResultStr(json.toString()) == null) return
                val results = CJSON.getResults(json, GetMyDoctorVipInfoBean::class.java)
                ChiXiangAppDelegate.vipUserInfoEnter = results
                mineViewModel.vipUserInfoEnter = results
            }

            "business/basicSettingConfig/1" -> {
                onUpdateResp(json)
            }
        }
    }

    /**
     * Called from onSuccess for the version path. androidAppVersion must be non-null, because the
     * cast below throws on null.
     */
    internal fun onUpdateResp(json: CJSON) {
        val results = CJSON.getResults(json, GetVersionBean::class.java)
        AppConfig.setVideoWatermarkAuthorizationText(results.videoWatermarkAuthorizationText)
        AppConfig.setAllIconsCaseDisciplinesUrl(results.allIconsCaseDisciplines)
        // The whole bean is also saved as JSON in AppConfig, alongside the two fields stored on
        // their own.
        AppConfig.setVersionBean(results.toJson())
        // Setting this state recomposes the Compose content with the new description and package.
        getVersionBean = results
        val appVer = AppUtils.getAppVersionName(mContext)
        val sversion = results.androidAppVersion
        val versionBean = compareVersion(appVer, sversion as String)
        // For example, installed "1.2.10" against server "1.3" compares 2 with 3 at the second
        // part and gives a negative result, so the dialog is shown. An equal or newer installed
        // version hides it.
        showUpdateAppDialog = versionBean < 0
    }

    // 按点分隔的数字段逐段比较版本号
    private fun compareVersion(current: String, latest: String): Int {
        val currentParts = current.split(".")
        val latestParts = latest.split(".")
        // Runs to the longer list, so a missing part counts as 0: "1.2" and "1.2.0" compare equal.
        for (i in 0 until maxOf(currentParts.size, latestParts.size)) {
            // A non-numeric part such as "3-beta" also counts as 0.
            val currentPart = currentParts.getOrNull(i)?.toIntOrNull() ?: 0
            val latestPart = latestParts.getOrNull(i)?.toIntOrNull() ?: 0
            // The first differing part decides the result: negative if current is older, positive
            // if newer.
            if (currentPart != latestPart) return currentPart.compareTo(latestPart)
        }
        return 0
    }

    override fun onError(msg: String, code: String) {
        logv("error:$msg,$code")
    }

    override fun initClick(v: View) {

    }

    override fun onResume() {
        super.onResume()
        // This sends the same request as onStop, and only while an authorization token is stored.
        addApp()
    }

    override fun onStop() {
        super.onStop()
        // Sends the same active-end request as onResume, under the same authorization check.
        exitApp()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // All of the setup below is postponed by 500 ms after the view is created. The push
        // handling in onCreate waits 800 ms, which is longer than this.
        mBinding.mainFragment.postDelayed(Runnable {
            // Reuses a MainFragment already attached, as after recreation, and only creates and
            // loads a new one when none is found.
            fragment = findFragment(MainFragment::class.java)
            if (fragment == null) {
                fragment = MainFragment.newInstance()
                loadRootFragment(R.id.main_fragment, fragment!!)
            }
            initComposeView()
            mineViewModel.requestUserInfo()
            // Registering the FlowBus observer last means fragment is already set when forwarded
            // events arrive.
            init()
        }, 500)
    }

    override fun initBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    private fun addApp() {
        // A null or empty authorization token skips the request.
        if (!TextUtils.isEmpty(AppConfig.getAuthorization())) {
            mPresenter.get(FastHttpUtils.paramsFoeGet(), "business/burialPoint/userActiveEnd")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same class key as the registration in init, so this activity's observer is
        // removed.
        FlowBus.removeObserve(this::class.java, StartNewActivityBean::class.java)
    }

    private fun exitApp() {
        if (!TextUtils.isEmpty(AppConfig.getAuthorization())) {
            mPresenter.get(FastHttpUtils.paramsFoeGet(), "business/burialPoint/userActiveEnd")
        }
    }

    private fun getVersion() {
        // Answered in onSuccess under this same path, which passes the response to onUpdateResp.
        mPresenter.get(FastHttpUtils.paramsFoeGet(), "business/basicSettingConfig/1")
    }

    fun getUserInfo() {
        // The three responses are matched in onSuccess: user info, VIP info and the invite share
        // text.
        mPresenter.get(FastHttpUtils.paramsFoeGet(), "getInfo")
        mPresenter.get(FastHttpUtils.paramsFoeGet(), "business/doctorUser/getMyDoctorVipInfo")
        mPresenter.get(FastHttpUtils.paramsFoeGet(), "business/copywritingManagementConfig/9")
    }

    private fun setMSG() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.SEND_SMS
            ) != PackageManager.PERMISSION_GRANTED
        ) { //没有权限，请求获取
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.SEND_SMS),
                9999
            )
        } else { //已有权限
            sendSms()
        }
    }

    fun setShareInfo(content: String) {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 9999 is the request code used by setMSG. Only the first grant result is checked, since a
        // single permission was requested.
        if (requestCode == 9999) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) { //权限被授权
                sendSms()
            } else { //权限被拒绝
                ToastUtil.show("没有权限")
            }
        }
    }

    /**
     * 发送短信
     */
    private fun sendSms() { //得到短信管理器
        val smsManager = getSystemService(SmsManager::class.java)
        val contents = smsManager.divideMessage("") //拆分短信内容
        for (sms in contents) {
            smsManager.sendTextMessage("", null, sms, null, null)
        }
    }
}

/**
 * The dialogs over the main screen: the update dialog while showUpdateAppDialog is set, and the
 * invite-friends dialog, which hands the cmc/9 share text to a share target, while
 * showInviteFriendsDialog is set.
 */
@Composable
internal fun MainActivity.MainComposeContent(updateDescription: String?, apkPackage: String?) {
    // Both dialogs are driven only by the activity's Compose state. Either can be open
    // independently, and they close by resetting their flag.
    if (showUpdateAppDialog) {
        Dialog(onDismissRequest = DismissUpdateDialog(this)) {
            // The update dialog has a fixed size of 320 by 480 dp, whatever the length of the
            // description.
            ConstraintLayout(modifier = Modifier.width(320.dp).height(480.dp)) {
                // The trailing call invokes what ConstraintLayoutContent returns, inside this
                // ConstraintLayout scope.
                ConstraintLayoutContent(this, InitComposeEmptyAction, this@MainComposeContent, updateDescription, apkPackage, 0)()
            }
        }
    }
    // Opened when init receives type 50018, which sets this flag.
    if (showInviteFriendsDialog) {
        Dialog(onDismissRequest = { showInviteFriendsDialog = false }) {
            Card(shape = RoundedCornerShape(12.dp), backgroundColor = Color.White) {
                Column(modifier = Modifier.padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(text = "邀请好友", color = Color(0xFF333333), fontSize = 17.sp, fontWeight = FontWeight.Bold)
                    CXVerticalSpacer(16.dp)
                    // Shows an empty body, and shares empty text, when the share-text response has
                    // not yet arrived.
                    Text(text = mShareContent, modifier = Modifier.fillMaxWidth(), color = Color(0xFF666666), fontSize = 14.sp)
                    CXVerticalSpacer(20.dp)
                    // Closes the dialog first, then offers the text to any app that handles
                    // plain-text ACTION_SEND through the system chooser.
                    Button(
                        onClick = {
                            showInviteFriendsDialog = false
                            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, mShareContent)
                            startActivity(Intent.createChooser(send, "邀请好友"))
                        },
                        modifier = Modifier.fillMaxWidth().height(42.dp),
                        shape = RoundedCornerShape(50),
                    ) {
                        Text(text = "分享给好友", fontSize = 15.sp)
                    }
                    // Cancel only clears the flag, so nothing is shared.
                    TextButton(onClick = { showInviteFriendsDialog = false }) {
                        Text(text = "取消", fontSize = 15.sp)
                    }
                }
            }
        }
    }
}
