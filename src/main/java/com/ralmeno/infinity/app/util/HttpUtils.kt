/*
 * Builds the inputs for the app's HTTP calls: relative endpoint paths held as compile-time
 * constants, and functions that turn typed arguments into either a JSON RequestBody or a
 * Map<String, Any> of query parameters. Body builders put their fields into a HashMap, serialize
 * it with a new Gson instance and pass the text to FastHttpUtils.paramsJson. Query builders pass
 * alternating key and value arguments to FastHttpUtils.paramsFoeGet. Nothing here sends a request,
 * so each caller must pair a result with the matching path and base URL. The object keeps no
 * mutable state; only login and confirmWithdraw read app-wide values (BaseApp.isPad,
 * AppConfig.registerId, ChiXiangAppDelegate.userInfoEnter), at the moment they are called.
 */
package com.ralmeno.infinity.app.util

import android.text.TextUtils
import com.ralmeno.infinity.app.bean.LoginEnter
import com.google.gson.Gson
import com.zz.martin.app.AppConfig
import com.zz.martin.app.BaseApp
import com.zz.martin.base.fast.FastHttpUtils
import com.zz.martin.common.viselog.ViseLog
import okhttp3.RequestBody

/**
 * A singleton with no fields apart from the constants, so a builder's result depends only on its
 * arguments, except for the app-wide reads in login and confirmWithdraw.
 */
object HttpUtils {

    /* base */
    const val BASE_URL_REL = "https://api.example/cksj-api/"
    /**
     * Uses plain http with an explicit port, while BASE_URL_REL above uses https. Both end in '/',
     * and no path constant in this object starts with one, so joining a base URL and a path by
     * simple concatenation gives exactly one separator.
     */
    const val BASE_URL = "http://203.0.113.10:20058/cksj-api/"

     /**
      * One of the paths outside business/, along with GET_USER_INFO, QUERY_PAY_RESULT and
      * GET_CONFIG; it is joined to the base URL the same way as the others.
      */
     const val oss_Upload ="common/ossUpload"
    /* 登录 */
    const val LOGIN_PHONE_CODE = "business/doctorLogin/phoneCodeLogin"// 手机号+验证码登录
    const val LOGIN_PHONE_PASSWORD = "business/doctorLogin/phonePasswordLogin"// 手机号+密码登录
    const val LOGIN_EMAIL_PASSWORD = "business/doctorLogin/emailPasswordLogin"// 邮箱+密码登录
    const val LOGIN_WECHAT = "business/doctorLogin/appWxLogin"// APP微信登录接口
    const val BAND_PHONE_NUMBER = "business/doctorLogin/bandPhoneNumber"// 绑定手机号接口
    const val EMAIL_REGISTER_USER = "business/doctorLogin/emailRegisterUser"// 邮箱注册接口
    const val PHONE_FORGOT_PASSWORD = "business/doctorLogin/phoneForgotPassword"// 忘记密码接口
    const val EMAIL_FORGOT_PASSWORD = "business/doctorLogin/emailForgotPassword"// 忘记密码接口
    const val GET_USER_INFO = "getInfo"// 查询用户信息
    const val SEND_PHONE_CODE = "business/doctorLogin/sendPhoneCode"// 给手机号发送验证码
    const val SEND_CODE_EMAIL = "business/doctorLogin/sendEmailCode"// 给邮箱发送验证码
    const val SCAN_CODE_LOGIN = "business/doctorUser/scanCodeLogin"// app扫码登录web/pad端
    /**
     * Holds the same path as submitDoctorAuthInfo on the next line, and a builder function below
     * also has that name. Kotlin keeps a property and a function of the same name apart:
     * HttpUtils.submitDoctorAuthInfo reads the constant and HttpUtils.submitDoctorAuthInfo(...)
     * calls the function. Editing this path leaves the other constant unchanged.
     */
    const val SUBMIT_DOCTOR_AUTH_INFO = "business/doctorUser/submitDoctorAuthInfo";//提交认证信息
    const val submitDoctorAuthInfo = "business/doctorUser/submitDoctorAuthInfo";//提交认证信息
    /**
     * Same text as PHONE_FORGOT_PASSWORD; changing one constant does not change the other.
     */
    const val phoneForgotPassword = "business/doctorLogin/phoneForgotPassword"// 忘记密码接口
    const val GET_USER_AUTH_INFO = "business/doctorUser/getUserAuthInfo"// 获取用户认证信息
    const val GET_AUTH_INFO_PARAMS = "business/doctor/getAuthInfoParams"// 获取认证信息参数
    const val getLoginDevice = "business/doctorUser/getLoginDevice"// 获取登录设备

    /* 首页 */
    const val HOME_PAGE_LAYOUT = "business/doctor/getWebAndPadHomepageLayout"// 获取首页模块列表
    const val HOME_BAG = "business/doctor/getDoctorRotationChartList"// 首页轮播图
    const val HOME_PRODUCT = "business/doctor/getHomeProduct"// 首页医疗产品列表
    const val HOME_YI_PANG_CONNECT = "business/doctor/getChairSideCommunicationClassifyList"// 椅边沟通列表
    const val HOME_PRODUCT_DETAIL = "business/doctor/getProductDetail"// 首页医疗产品详情
    const val HOME_GET_ILLNESS_CASE_PAGE = "business/doctor/getIllnessCasePage"
    const val SELECTION_PHONE_AREA_CODE = "business/doctor/getAreaCodeGroupList"; //选择手机号码区域码分组集合列表
    /**
     * Adds a fixed final segment after the same prefix that COPY_WRITING_MANAGEMENT_CONFIG holds
     * with no segment.
     */
    const val GET_SHARE_APP_INFO = "business/copywritingManagementConfig/9"; //获取分享App信息
    const val getProductDisciplinesTree = "business/doctor/getProductDisciplinesTree"

    /* 医护咨询 */
    const val HELP_CENTER_RECORD = "business/helpCenterRecord/list" // 帮助中心

    /* 我的收藏 */
    const val GET_MYCOLLECT_ILLNESS_CASE_DATA = "business/doctorUser/getMyCollectIllnessCaseData" // 获取 病例库-我的收藏
    const val GET_MY_COLLECT_VIDEO = "business/doctorUser/getMyCollectVideo" // 获取 视频库-我的收藏

    /* 视频库 */
    const val GET_ILLNESS_CASE_LIBRARY_ZONE_DATA = "business/doctor/getIllnessCaseLibraryZoneData" // 获取 医生绑定品牌zone下的医疗案例子数据
    const val GET_VIDEO_DETAIL = "business/doctorUser/getVideoDetail" // 获取 视频详情
    const val VIDEO_PLAY_END = "business/doctorUser/videoPlayEnd" // 播放完毕新增记录
    const val COMMENT_VIDEO = "business/doctorUser/commentVideo" // 对视频进行评论
    /**
     * Ends in '/', as do the collect, like, delete, batch, forceLogout and DOCTOR_APPLY_JOIN_ORG
     * paths below. These stop at a separator, so anything appended to them must not begin with
     * another '/'.
     */
    const val addVideoPlaybackQuantity = "business/doctorUser/addVideoPlaybackQuantity/"

    /* 消息中心 */
    const val getVideoCommentMsg = "business/doctorUser/getVideoCommentMsg"// 获取回复我的消息

    /* 搜索 */
    const val getSearchVideoData = "business/doctorUser/getSearchVideoData"// 搜索-获取 视频库
    const val getSearchIllnessCaseData = "business/doctorUser/getSearchIllnessCaseData"// 搜索-获取 病例库
    const val getSearchBrandData = "business/doctorUser/getSearchBrandData"// 搜索-获取 品牌
    const val getSearchProductData = "business/doctorUser/getSearchProductData"// 搜索-获取 医疗产品
    const val GET_CACHE_SEARCH = "business/doctorUser/getCacheSearch" //搜索-获取缓存搜索列表
    const val removeAllCacheSearch = "business/doctorUser/removeAllCacheSearch" //搜索-清空缓存搜索列表

    const val getSearchClassifyAndQuantity = "business/doctorUser/getSearchClassifyAndQuantity" // 获取 搜索框根据分类类型统计数量
    const val getSearchClassifyChairSideCommunicationClassifyData = "business/doctorUser/getSearchClassifyChairSideCommunicationClassifyData" // 获取 搜索框根据分类类获取椅边沟通资料数据
    const val commentOpen = "business/doctorUser/commentOpen"               //评论打开
    const val commentClose = "business/doctorUser/commentClose"             //评论关闭

    /* 病例库 */
    const val GET_LLNESS_CASE_RECORD_DETAIL = "business/doctorUser/getllnessCaseRecordDetail"// 获取病例库明细
    const val GET_MY_COLLECT_ILLNESS_CASE = "business/doctorUser/getMyCollectIllnessCase"// 获取 病例库-我的收藏

    const val COLLECT_ILLNESS_CASE = "business/doctorUser/collectIllnessCase/"// 收藏 病例库
    const val CANCEL_COLLECT_ILLNESS_CASE = "business/doctorUser/cancelCollectIllnessCase/"// 取消收藏 病例库
    const val DEL_VIDEO_COMMENT = "business/doctorUser/delVideoComment/"// 删除 评论
    const val LIKE_VIDEO = "business/doctorUser/likeVideo/"// 点赞 视频库
    const val CANCEL_LIKE_VIDEO = "business/doctorUser/cancelLikeVideo/" // 取消点赞
    const val CANCEL_COLLECT_VIDEO = "business/doctorUser/cancelCollectVideo/"// 取消 视频库-我的收藏
    const val COLLECT_VIDEO = "business/doctorUser/collectVideo/"// 添加 收藏
    const val CLICK_VIDEO = "business/burialPoint/clickVideo/"// 点击 视频库
    const val CLICK_3D_PRODUCT = "business/burialPoint/clickProduct"// 点击 医疗产品
    const val getIllnessCaseOlogyTree = "business/doctor/getIllnessCaseOlogyTree"

    /* 个人中心-订单 */
    const val GET_MY_COUPON = "business/doctorUser/getMyCoupon"
    const val GET_BRAND_ZONE_LIST = "business/doctor/getBrandZoneList" // 首页品牌页
    const val GET_BRAND_DETAIL = "business/doctor/getBrandDetail" //首页品牌详情
    const val CLICK_OFFICIAL_WEBSITE_FEE = "business/burialPoint/clickManufacturerOfficialWebsite" //点击品牌官网

    const val GET_REGION_TREE = "business/doctor/getRegionTree";// 获取 区域树

    /* 我的 */
    const val getIllnessCaseLibraryBrandTree = "business/doctor/getIllnessCaseLibraryBrandTree" // 获取病例库-查询病例品牌树
    const val getIllnessCaseLibraryZoneList = "business/doctor/getIllnessCaseLibraryZoneList" // 获取病例库-查询品牌专区下的医疗案例
    const val getMyDoctorProcessAtlasPage = "business/doctorUser/getMyDoctorProcessAtlasPage" // 分页获取个人处理图集数据
    const val getDoctorOrgCaseAtlasPage = "business/doctorUser/getDoctorOrgCaseAtlasPage" // 分页获取医生机构病例图集
    const val getMyDoctorCaseAtlasPage = "business/doctorUser/getMyDoctorCaseAtlasPage" // 分页获取我的病例图集
    const val getInformedConsentFormPage = "business/doctorUser/getInformedConsentFormPage" // 分页获取病例签名
    const val getDoctorOrgVideoPage = "business/doctorUser/getDoctorOrgVideoPage" // 分页获取医生机构视频
    const val getMyDoctorVideoPage = "business/doctorUser/getMyDoctorVideoPage" // 分页获取我的视频
    const val GET_INFORMED_CONSENT_FORM_DETAIL = "business/doctorUser/getInformedConsentFormDetail" // 获取病例签名详情
    const val getMyDoctorIllnessCasePage = "business/doctorUser/getMyDoctorIllnessCasePage" // 分页获取我的电子病历
    const val GET_MY_DISTRIBUTION_DETAILS = "business/doctorUser/getMyDistributionCouponsDetail"; // 我的优惠券详情列表
    const val GET_MY_DOCTOR_DISTRIBUTION_DETAILS = "business/doctorUser/getMyDoctorDistributionDetails"; // 我的分销详情
    const val GET_MY_DISTRIBUTION_TOP = "business/doctorUser/getMyDistributionCouponsTop"; // 我的分销详情(优惠券展示金额，以及优惠券数量)
    const val GET_MY_WITHDRAW_RECORD = "business/doctorUser/getMyDoctorWithdrawalRecords"; // 获取我的提现记录
    const val GET_MY_DOCTOR_VIP_INFO = "business/doctorUser/getMyDoctorVipInfo"; // 我的vip信息接口
    const val GET_MY_DOCTOR_WITHDRAWABLE_AMOUNT = "business/doctorUser/getMyDoctorWithdrawableAmount"; //获取我的可提现金额
    const val vipAutoPayOpen = "business/doctorUser/vipAutoPayOpen"; //签约
    const val vipAutoPayClose = "business/doctorUser/vipAutoPayClose"; //解约签约

    /* 我的-个人信息 */
    const val userActiveStart = "business/burialPoint/userActiveStart";           //用户活动开始
    /**
     * Same path as getDoctorUninvoicedOrderPage on the next line; the two constants are
     * independent, so an edit must be made to both.
     */
    const val GET_DOCTOR_UNINVOICED_ORDER_PAGE = "business/doctorUser/getDoctorUninvoicedOrderPage";  //获取开票页面发票金额列表
    const val getDoctorUninvoicedOrderPage: String = "business/doctorUser/getDoctorUninvoicedOrderPage";  //获取开票页面发票金额列表
    const val getDoctorNewApply: String = "business/doctorUser/getDoctorNewApply"; //获取新申请
    const val getDoctorInformedConsentFormTemplate: String = "business/doctorUser/getDoctorInformedConsentFormTemplate"; //医生知情同意书模板
    const val getOrgInformedConsentFormTemplate: String = "business/doctorUser/getOrgInformedConsentFormTemplate"; //机构知情同意书模板
    const val getInformedConsentFormNeedVideoList: String = "business/doctorUser/getInformedConsentFormNeedVideoList"
    const val getInformedConsentFormTemplateDetail: String = "business/doctorUser/getInformedConsentFormTemplateDetail"
    const val copyPersonalTemplate: String = "business/doctorUser/copyPersonalTemplate/"
    const val getDoctorNickNameAuditInfo: String = "business/doctorUser/getDoctorNickNameAuditInfo"; //获取医生昵称审核信息
    const val submitNickNameAuditInfo: String = "business/doctorUser/submitNickNameAuditInfo"; //提交昵称审核信息
    const val changeNickName: String = "business/doctorUser/changeNickName"; //修改用户昵称
    const val configureVisibleVideos: String = "business/doctorUser/configureVisibleVideos"; //签名绑定视频(修改)
    const val createDoctorInformedConsentFormTemplate: String = "business/doctorUser/createDoctorInformedConsentFormTemplate"; //新增医生知情同意模板
    const val updateDoctorInformedConsentFormTemplate: String = "business/doctorUser/updateDoctorInformedConsentFormTemplate"; //修改医生知情同意模板
    const val doctorInformedConsentFormTemplateBatchCancelShare: String = "business/doctorUser/doctorInformedConsentFormTemplateBatchCancelShare/"; //批量取消分享
    const val doctorInformedConsentFormTemplateBatchShare: String = "business/doctorUser/doctorInformedConsentFormTemplateBatchShare/"; //批量分享
    const val illnessCaseBatchDel: String = "business/doctorUser/illnessCaseBatchDel/"; //电子病历批量删除
    const val processAtlasCreatePdf: String = "business/doctorUser/processAtlasCreatePdf"; //上传操作手册PDF
    const val getDoctorUninvoicedOrderTotal: String = "business/doctorUser/getDoctorUninvoicedOrderTotal"; //根据开票代表获取开票金额
    const val submitInvoicingRequest: String = "business/doctorUser/submitInvoicingRequest"; //发票申请接口
    const val getDoctorInvoiceRecords: String = "business/doctorUser/getDoctorInvoiceRecords"; //获取开票记录
    const val getUseDoctorSignRecord: String = "business/doctorUser/getUseDoctorSignRecord";//获取该医生使用过的签名
    const val getApplyDoctorSignRecord: String = "business/doctorUser/getApplyDoctorSignRecord";//获取该医生申请的签名
    const val addDoctorSignRecord: String = "business/doctorUser/addDoctorSignRecord";//新增签名
    const val submitAvatar: String = "business/doctorUser/changeAvatar";//变更用户头像信息
    const val getDoctorApplyJoinOrg: String = "business/doctorUser/getDoctorApplyJoinOrg";//查询用户申请加入机构申请信息

    /* 视频搜索 */
    const val videoRotationGetPlatformVideoPage: String = "business/doctorUser/videoRotationGetPlatformVideoPage"
    /**
     * Several constants, including this one, processAtlasCreateFolder, caseAtlasCreateFolder and
     * createVipOrder, share their name with a builder function below. The constant is reached
     * without parentheses and the function with them.
     */
    const val createDoctorRotatingAlbumCount: String = "business/doctorUser/createDoctorRotatingAlbumCount";//添加轮放图集
    const val getDoctorRotatingAlbumCount: String = "business/doctorUser/getDoctorRotatingAlbumCount"
    const val getDoctorRotatingAlbumList: String = "business/doctorUser/getDoctorRotatingAlbumList";//获取轮放图集
    const val getDoctorRotatingAlbumVideoList: String = "business/doctorUser/getDoctorRotatingAlbumVideoList";//轮放视频搜索
    const val delRotatingAlbumVideo: String = "business/doctorUser/delRotatingAlbumVideo/";//删除图集视频
    const val videoJoinRotatingAlbum: String = "business/doctorUser/videoJoinRotatingAlbum";//视频加入轮放图集
    const val updateDoctorRotatingAlbumCount: String = "business/doctorUser/updateDoctorRotatingAlbumCount";//修改轮放图集
    const val delDoctorRotatingAlbumCount: String = "business/doctorUser/delDoctorRotatingAlbumCount/";//删除轮放图集
    const val videoBatchDel: String = "business/doctorUser/videoBatchDel/";//批量删除视频
    const val videoBatchShare: String = "business/doctorUser/videoBatchShare/";//批量共享视频
    const val videoBatchCancelShare: String = "business/doctorUser/videoBatchCancelShare/";//批量取消分享视频


    /* 盐孔矫治案例 */
    const val processAtlasCreateFolder: String = "business/doctorUser/processAtlasCreateFolder";//添加文件夹
    const val processAtlasInFolderUploadPic: String = "business/doctorUser/processAtlasInFolderUploadPic"; //文件夹上传图片
    const val GET_PROCESS_ALBUM_COMMUNICATION_CLASSIFY_TREE: String = "business/chairSideCommunicationClassify/getClassifyTypeTree"; // 获取处理图集根据沟通资料分类树
    const val processAtlasUpdateFolder: String = "business/doctorUser/processAtlasUpdateFolder"; //修改文件夹
    const val processAtlasBatchCancelShare: String = "business/doctorUser/processAtlasBatchCancelShare/"; //批量取消分享图集
    const val processAtlasBatchDel: String = "business/doctorUser/processAtlasBatchDel/";//批量删除处理图集
    const val processAtlasBatchShare: String = "business/doctorUser/processAtlasBatchShare/";//批量共享图集
    /**
     * Served under business/doctor/, while the create, upload and batch paths for the same atlas
     * records sit under business/doctorUser/. The same split applies to getCaseAtlasRecordDetail.
     */
    const val getProcessAtlasRecordDetail: String = "business/doctor/getProcessAtlasRecordDetail"; //获取处理图集资料明细

    /* 医生个人病例案例*/
    const val caseAtlasCreateFolder: String = "business/doctorUser/caseAtlasCreateFolder"; //添加个人病例图集文件夹
    const val caseAtlasUpdateFolder: String = "business/doctorUser/caseAtlasUpdateFolder"; //修改个人病例图集文件夹
    const val caseAtlasInUploadPic: String = "business/doctorUser/caseAtlasInUploadPic"; //文件夹上传图片(个人病例)
    const val caseAtlasUploadPic: String = "business/doctorUser/caseAtlasUploadPic"; //上传病例图片(个人病例)
    const val getCaseAtlasRecordDetail: String = "business/doctor/getCaseAtlasRecordDetail"; //获取病例图集资料明细
    const val caseAtlasBatchDel: String = "business/doctorUser/caseAtlasBatchDel/"; //批量删除病例图集
    const val caseAtlasBatchShare: String = "business/doctorUser/caseAtlasBatchShare/";//批量共享 个人病例图集
    const val caseAtlasBatchCancelShare: String = "business/doctorUser/caseAtlasBatchCancelShare/"; //批量取消分享 个人病例图集
    const val caseAtlasUploadPdf: String = "business/doctorUser/caseAtlasUploadPdf";//上传病例PDF

    /* 销售条形记录数据*/
    const val userActiveEnd: String = "business/burialPoint/userActiveEnd"; //用户活动结束
    const val submitWatermarkManagementRecord: String = "business/doctorUser/submitWatermarkManagementRecord"; //添加水印
    const val getDoctorOrgProcessAtlasPage: String = "business/doctorUser/getDoctorOrgProcessAtlasPage";//分页获取机构处理图集
    const val GET_HOME_BRAND: String = "business/doctor/getHomeBrand"; //首页品牌页
    const val GET_HELP_CENTER_LIST: String = "business/doctor/getHelpCenterList";//获取帮助中心数据表数据
    const val GET_LEGAL_NOTICE_LIST: String = "business/doctor/getLegalNoticeList";//获取法律声明数据表数据
    const val ADD_DEDUCTION = "business/burialPoint/addDeduction";//扣款
    const val forceLogout = "business/doctorUser/forceLogout/"// 踢出之前设备


    /* 充值会员*/
    const val GET_VIP_LIST = "business/doctorUser/getVipList"; //获取会员卡接口
    const val createVipOrder = "business/doctorUser/createVipOrder"; //创建会员订单
    /**
     * Sits outside business/, unlike the neighbouring VIP and withdrawal paths.
     */
    const val QUERY_PAY_RESULT = "balanceCallBack/validatePayFinish"; //查询支付结果
    const val DO_WITHDRAW_URL: String = "business/doctorUser/immediateWithdrawal"; //立即提现
    const val GET_INFORMED_CONSENT_FORM_TEMPLATE_LIST = "business/doctorUser/getInformedConsentFormTemplateList"; //获取知情同意书模板列表
    const val getMyDoctorOrgInfo: String = "business/doctorUser/getMyDoctorOrgInfo"; //获取我的机构信息
    const val DOCTOR_APPLY_JOIN_ORG: String = "business/doctorUser/doctorApplyJoinOrg/"; //申请加入机构
    const val COPY_WRITING_MANAGEMENT_CONFIG: String = "business/copywritingManagementConfig"; //获取文案管理配置
    const val basicSettingConfig: String = "business/basicSettingConfig/1"; //终端类型跳转相关链接
    const val getAdminInformedConsentFormTemplate: String = "business/doctorUser/getAdminInformedConsentFormTemplate";//获取系统默认的知情同意模板
    const val CLICK_OFFICIAL_OUTSITE_WEBSITE_FEE: String = "business/burialPoint/clickManufacturerExternalLinks";//点击品牌官网外链
    const val GET_CONFIG: String = "system/config/119";

    //扫码绑定的
    const val SCAN_CODE_FINISH: String = "business/doctorUser/scanCodeFinish"; //主动结束操作
    const val GET_CHAIR_SIDE_COMMUNICATION_CLASSIFY_TREE = "business/doctor/getChairSideCommunicationClassifyTree";//医护沟通根据沟通资料类型ID获取分类

    const val CHANGE_EMAIL = "business/doctorUser/changeEmail"//邮箱

    const val CHANGE_PHONE = "business/doctorUser/changePhone"//手机号

    const val updatePassword = "business/doctorUser/updatePassword"//修改密码

    const val GET_CHAIR_SIDE_COMMUNICATION_CLASSIFY_CONTENT_PAGE: String = "business/doctor/getChairSideCommunicationClassifyContentPage"//获取医护沟通列表数据

    /**
     * Every field is sent even when it keeps its default, so the server receives empty strings
     * rather than missing keys. invoiceHeaderType is the only number: calling with all defaults
     * gives invoiceHeaderType 1 next to five empty strings. The JSON key order follows HashMap
     * iteration, not the order written here.
     */
    fun submitInvoicingRequest(
        companyName: String = "",
        companyTaxNumber: String = "",
        isAll: String = "",
        orderIds: String = "",
        receivingEmail: String = "",
        invoiceHeaderType: Int = 1, //0 未对公 1对公
    ): RequestBody {
        val list = hashMapOf(
            "companyName" to companyName,
            "companyTaxNumber" to companyTaxNumber,
            "isAll" to isAll,
            "orderIds" to orderIds,
            "receivingEmail" to receivingEmail,
            "invoiceHeaderType" to invoiceHeaderType,

            )
        // Serializes with a default-configured Gson created for this call, as every body builder
        // here does, so no custom field naming or null handling applies.
        return FastHttpUtils.paramsJson(Gson().toJson(list))

    }

    /**
     * Reads the user id from ChiXiangAppDelegate.userInfoEnter at call time, so the user info must
     * be loaded before a withdrawal body is built. zfbName and zfbIdentity may be null; Gson's
     * default settings drop null-valued map entries, so a null name gives a body without a zfbName
     * key rather than zfbName:null. withdrawalAmount is a Double, so 50 is written as 50.0.
     */
    fun confirmWithdraw(
        withdrawalMethod: Int,
        withdrawalAmount: Double,
        invoiceImage: String,
        zfbName: String?,
        zfbIdentity: String?,
    ): RequestBody {
        val list = hashMapOf(
            "withdrawalMethod" to withdrawalMethod,
            "withdrawalAmount" to withdrawalAmount,
            "invoiceImage" to invoiceImage,
            "zfbIdentity" to zfbIdentity,
            "zfbName" to zfbName,
            "userId" to ChiXiangAppDelegate.userInfoEnter.userId

        )
        return FastHttpUtils.paramsJson(Gson().toJson(list))

    }

    /**
     * Maps the caller's type to the server's codeType and decides whether the address goes out as
     * phone or as email. Types 1 and 2 give codeType 1 with phone and areaCode. Type 3 gives 2
     * with email only, 4 gives 4 with phone, and 5 gives 5 with email plus areaCode. 100024 gives
     * 6 with phone, 100025 gives 7 with email only, and any other value falls back to codeType 3
     * with phone. For example, getCode(addr, 3) yields codeType=2, email=addr. The same
     * phoneOrEmail text fills either key, so it must match the kind of address that the chosen
     * type expects.
     */
    fun getCode(phoneOrEmail: String, type: Int, areaCode: String = ""): Map<String, Any> {

        return when (type) {
            1, 2 -> {
                FastHttpUtils.paramsFoeGet("codeType", 1, "phone", phoneOrEmail, "areaCode", areaCode)
            }
            3 -> {
                FastHttpUtils.paramsFoeGet("codeType", 2, "email", phoneOrEmail)
            }
            4 -> {
                FastHttpUtils.paramsFoeGet("codeType", 4, "phone", phoneOrEmail, "areaCode", areaCode)
            }

            5 -> {
                FastHttpUtils.paramsFoeGet("codeType", 5, "email", phoneOrEmail, "areaCode", areaCode)
            }

            100024 -> {
                FastHttpUtils.paramsFoeGet("codeType", 6, "phone", phoneOrEmail, "areaCode", areaCode)
            }
            100025 -> {
                FastHttpUtils.paramsFoeGet("codeType", 7, "email", phoneOrEmail)
            }
            else -> FastHttpUtils.paramsFoeGet("codeType", 3, "phone", phoneOrEmail, "areaCode", areaCode)
        }

    }


    /**
     * Builds one body for every login variant. phone, oldPassword, password, code, email and
     * areaCode are always present, as empty strings when not given. loginType is 4 when
     * BaseApp.isPad() is true and 1 otherwise; equipmentType is always 1; registrationId is
     * whatever AppConfig.registerId holds when this runs.
     */
    fun login(
        phone: String,
        password: String = "",
        code: String = "",
        email: String = "",
        oldPassword: String = "",
        areaCode: String = "",
    ): RequestBody {
        val loginEnter = LoginEnter().apply {
            this.code = code
            this.email = email
            this.password = password
            this.oldPassword = oldPassword
            this.phone = phone
        }
        val list = hashMapOf(
            "phone" to phone,
             "oldPassword" to oldPassword,
            "password" to password,
            "code" to code,
             "email" to email,
           "areaCode" to areaCode,
            "loginType" to if (!BaseApp.isPad()) 1 else 4,
            "equipmentType" to 1,
            "registrationId" to AppConfig.registerId

        )
        return FastHttpUtils.paramsJson(Gson().toJson(list))

    }

    /**
     * All four keys are always sent. password, code and areaCode default to empty strings, so
     * omitting them produces empty values rather than missing keys.
     */
    fun forgetPass(
        phone: String,
        password: String = "",
        code: String = "",
        areaCode: String = "",
    ): RequestBody {

        val list = hashMapOf(
            "phone" to phone,
            "password" to password,
            "code" to code,
            "areaCode" to areaCode
        )
        return FastHttpUtils.paramsJson(Gson().toJson(list))

    }
/* 注册邮箱 必传 邮箱+邮箱验证码+密码  */
    fun reqEmailRegisterUsersVO(
        email: String,
        password: String = "",
        code: String = "",
        ): RequestBody {

        // The code parameter goes out under the key emailCode, not code as in login and
        // forgetPass.
        val list = hashMapOf(
            "emailCode" to code,
            "email" to email,
            "password" to password,



            )
        return FastHttpUtils.paramsJson(Gson().toJson(list))

    }


    /**
     * The type argument is sent under the key rotationChartLocation and is the only parameter.
     */
    fun getBag(type: Int): Map<String, Any> {
        return FastHttpUtils.paramsFoeGet("rotationChartLocation", type)
    }

    /**
     * twoClassifyId is sent under the plural key twoClassifyIds, while oneClassifyId keeps its own
     * name. Unused filters are still passed to paramsFoeGet as empty strings.
     */
    fun getHomeProduct(pageNum: Int = 1, pageSize: Int = 6, oneClassifyId: String = "", twoClassifyId: String = ""): Map<String, Any> {
        return FastHttpUtils.paramsFoeGet("pageNum", pageNum, "pageSize", pageSize, "oneClassifyId", oneClassifyId, "twoClassifyIds", twoClassifyId)
    }

    /**
     * Passes only pageSize; this builder has no pageNum argument.
     */
    fun getHomeYiPangProduct(pageSize: Int = 6): Map<String, Any> {
        return FastHttpUtils.paramsFoeGet("pageSize", pageSize)
    }

    /**
     * Always passes all seven keys, with empty strings for unused brand, ology and zone filters;
     * defaults ask for page 1 of 6.
     */
    fun getHomeIllnessCasePage(pageNum: Int = 1, pageSize: Int = 6, oneBrand: String = "", oneOlogy: String = "", twoBrand: String = "", twoOlogy: String = "", zoneId: String = ""): Map<String, Any> {
        return FastHttpUtils.paramsFoeGet("pageNum", pageNum, "pageSize", pageSize, "oneBrand", oneBrand, "oneOlogy", oneOlogy, "twoBrand", twoBrand, "twoOlogy", twoOlogy, "zoneId", zoneId)
    }

    /**
     * Produces exactly the same map as getPageAndSizeData.
     */
    fun getMyCollectIllnessCaseData(pageNum: Int = 1, pageSize: Int = 6): Map<String, Any> {
        return FastHttpUtils.paramsFoeGet("pageNum", pageNum, "pageSize", pageSize)
    }

    /**
     * Generic paging map: getPageAndSizeData() gives pageNum=1 and pageSize=6, and explicit values
     * pass through unchanged.
     */
    fun getPageAndSizeData(pageNum: Int = 1, pageSize: Int = 6): Map<String, Any> {
        return FastHttpUtils.paramsFoeGet("pageNum", pageNum, "pageSize", pageSize)
    }

    /**
     * Same paging shape with a default page size of 20, plus one text filter: chineseName here and
     * videoTitle in getHelperData.
     */
    fun getLegalData(pageNum: Int = 1, pageSize: Int = 20, chineseName: String = ""): Map<String, Any> {
        return FastHttpUtils.paramsFoeGet("pageNum", pageNum, "pageSize", pageSize, "chineseName", chineseName)
    }

    fun getHelperData(pageNum: Int = 1, pageSize: Int = 20, videoTitle: String = ""): Map<String, Any> {
        return FastHttpUtils.paramsFoeGet("pageNum", pageNum, "pageSize", pageSize, "videoTitle", videoTitle)
    }

    /**
     * Paging comes first in the arguments passed to paramsFoeGet, followed by six filters that
     * default to empty strings. signState is taken as a String here, not a number.
     */
    fun getInformedConsentFormPage(
        classifyId: String = "",
        informedName: String = "",
        pageNum: Int = 1,
        pageSize: Int = 20,
        patientName: String = "",
        patientPhone: String = "",
        caseNumber: String = "",
        signState: String = "",
    ): Map<String, Any> {
        return FastHttpUtils.paramsFoeGet(
            "pageNum",
            pageNum,
            "pageSize",
            pageSize,
            "classifyId",
            classifyId,
            "informedName",
            informedName,
            "patientName",
            patientName,
            "patientPhone",
            patientPhone,
            "caseNumber",
            caseNumber,
            "signState",
            signState
        )
    }

    /**
     * Both date bounds, templateName and shareState are always passed, as empty strings when
     * unset; paging defaults to page 1 of 20.
     */
    fun getDoctorInformedConsentFormTemplate(
        endDate: String = "",
        shareState: String = "",
        templateName: String = "",
        startDate: String = "",
        pageNum: Int = 1,
        pageSize: Int = 20,
    ): Map<String, Any> {
        return FastHttpUtils.paramsFoeGet(
            "pageNum",
            pageNum,
            "pageSize",
            pageSize,
            "endDate",
            endDate,
            "templateName",
            templateName,
            "startDate",
            startDate,
            "shareState",
            shareState,
        )
    }

    /**
     * chairSideCommunicationClassifyId defaults to empty and is still passed, next to page 1 of
     * 20.
     */
    fun getChairSideCommunicationClassifyContentPage(
        pageNum: Int = 1,
        pageSize: Int = 20,
        chairSideCommunicationClassifyId: String = "",
    ): Map<String, Any> {
        return FastHttpUtils.paramsFoeGet(
            "pageNum",
            pageNum,
            "pageSize",
            pageSize,
            "chairSideCommunicationClassifyId",
            chairSideCommunicationClassifyId,
        )
    }

    /**
     * Single-key query; classifyType is passed even when it is empty.
     */
    fun getChairSideCommunicationClassifyTree(
        classifyType: String = "",
    ): Map<String, Any> {
        return FastHttpUtils.paramsFoeGet(
            "classifyType",
            classifyType,
        )
    }

    /**
     * Like getChairSideCommunicationClassifyTree, with an extra isOpen key that is passed as text.
     */
    fun getProcessAlbumCommunicationClassifyTree(
        classifyType: String = "",
        isOpen: String = ""
    ): Map<String, Any> {
        return FastHttpUtils.paramsFoeGet(
            "classifyType",
            classifyType,
            "isOpen",
            isOpen
        )
    }

    /**
     * With all defaults this asks for page 1 of 20 with useState 1.
     */
    fun getMyCoupon(
        pageNum: Int = 1,
        pageSize: Int = 20,
        useState: Int = 1//1未使用 2已使用 3已过期
    ): Map<String, Any> {
        return FastHttpUtils.paramsFoeGet(
            "pageNum", pageNum,
            "pageSize", pageSize,
            "useState", useState
        )
    }

    fun getBrandZoneList(
        pageNum: Int = 1,
        pageSize: Int = 20,
        manufacturerBrandZoneId: Int = 1, //1热门 2分类
    ): Map<String, Any> {
        return FastHttpUtils.paramsFoeGet("pageNum", pageNum, "pageSize", pageSize, "manufacturerBrandZoneId", manufacturerBrandZoneId)
    }

    /**
     * getBrandDetail, getllnessCaseRecordDetail, getProductDetail and getOnlyIntoId all build the
     * same single-key map under id. Which record is meant depends only on the path the caller
     * pairs the map with.
     */
    fun getBrandDetail(id: String): Map<String, Any> {
        return FastHttpUtils.paramsFoeGet("id", id)
    }


    fun getllnessCaseRecordDetail(id: String): Map<String, Any> {
        return FastHttpUtils.paramsFoeGet("id", id)
    }

    fun getProductDetail(id: String): Map<String, Any> {
        return FastHttpUtils.paramsFoeGet("id", id)
    }

    /*接口id必传*/
    fun getOnlyIntoId(id: String): Map<String, Any> {
        return FastHttpUtils.paramsFoeGet("id", id)
    }

    /**
     * Takes an Int but sends it under videoId, unlike the id-keyed lookups above.
     */
    fun getVideoDetail(id: Int): Map<String, Any> {
        return FastHttpUtils.paramsFoeGet("videoId", id)
    }

    /**
     * 对视频进行评论 commentVideo
     */
    fun commentVideo(
        commentContent: String = "",
        videoId: Int = 0,
        replyCommentId: String = "",
    ): RequestBody {
        // All three keys are always present. With no reply id, replyCommentId goes out as an empty
        // string instead of being omitted, and videoId defaults to 0.
        val list: HashMap<String, Any> = hashMapOf(
            "replyCommentId" to replyCommentId,//回复id
            "videoId" to videoId,//视频id
            "commentContent" to commentContent,//评论内容

        )
        return FastHttpUtils.paramsJson(Gson().toJson(list))

    }

    // 视频播放完毕 必传 播放阶段, 播放方式, 视频id
    fun videoPlayEnd(
        videoId: Int = 0,
        playStage: String,
        playMethod: String,
    ): RequestBody {
        // playStage and playMethod have no defaults, so every call must supply both. videoId
        // defaults to 0 and is sent as a JSON number.
        val list: HashMap<String, Any> = hashMapOf(
            "playStage" to playStage,//播放阶段(影片剪辑、牙体切除等)
            "videoId" to videoId,//视频id
            "playMethod" to playMethod,//播放方式(三维,播放器)

        )
        return FastHttpUtils.paramsJson(Gson().toJson(list))

    }

    /**搜索参数 标题   搜索接口 */
    fun searchValue(
        searchValue: String,
    ): Map<String, Any> {
        return FastHttpUtils.paramsFoeGet("searchValue", searchValue)
    }

    /**搜索参数 分页数据  页大小  搜索内容 */

    fun searchValueList(
        pageNum: Int = 1,
        pageSize: Int = 50,
        searchValue: String,
    ): Map<String, Any> {
        // Defaults to 50 per page, larger than the 6 or 20 used by the other paging builders;
        // searchValue has no default.
        return FastHttpUtils.paramsFoeGet("pageNum", pageNum, "pageSize", pageSize, "searchValue", searchValue)
    }

    /* 传入 三级分类Id   page   视频标题**/
    fun videoRotationGetPlatformVideoPage(
        oneClassifyId: String,
        threeClassifyId: String,
        twoClassifyId: String,
        videoTitle: String,
        pageNum: Int = 1,
        pageSize: Int = 20,
    ): Map<String, Any> {
        // The three classify ids and videoTitle have no defaults, so every call supplies all four,
        // even if some are empty; paging defaults to page 1 of 20.
        return FastHttpUtils.paramsFoeGet("pageNum", pageNum, "pageSize", pageSize, "oneClassifyId", oneClassifyId, "threeClassifyId", threeClassifyId, "twoClassifyId", twoClassifyId, "videoTitle", videoTitle)
    }

    /*videoIds 视频id 必传  rotationAlbumName  图集名称*/
    fun createDoctorRotatingAlbumCount(videoIds: Any, rotationAlbumName: String): RequestBody {

        // videoIds is typed Any, so its JSON shape follows its runtime value: Gson writes a list
        // or an array as a JSON array and a String as a quoted string.
        val list = hashMapOf(
            "rotationAlbumName" to rotationAlbumName,
            "videoIds" to videoIds,

            )
        return FastHttpUtils.paramsJson(Gson().toJson(list))

    }


    fun videoJoinRotatingAlbum(id: String, videoIds: String = "", code: String = ""): RequestBody {
        // videoIds is a String here, so a list of ids must already be joined into text by the
        // caller; it defaults to an empty string.
        val list = hashMapOf(
            "id" to id,
            "videoIds" to videoIds

        )
        return FastHttpUtils.paramsJson(Gson().toJson(list))
    }

    // 资料上传正面侧面图
    fun uploadCasePicture(id: String, picUrl: String = ""): RequestBody {
        // uploadCasePicture and uploadCasePhotoPicture build identical bodies with id and picUrl;
        // only the path chosen by the caller tells them apart.
        val list = hashMapOf(
            "id" to id,
            "picUrl" to picUrl,
        )
        return FastHttpUtils.paramsJson(Gson().toJson(list))

    }

    // 资料上传资料照
    fun uploadCasePhotoPicture(id: String, picUrl: String = ""): RequestBody {
        val list = hashMapOf(
            "id" to id,
            "picUrl" to picUrl,
        )
        return FastHttpUtils.paramsJson(Gson().toJson(list))

    }

    // 上传案例图
    fun uploadProcessPicture(id: String, picUrl: String = ""): RequestBody {
        // Sends the URL under picStr, even though the parameter is named picUrl.
        val list = hashMapOf(
            "id" to id,
            "picStr" to picUrl,
        )
        return FastHttpUtils.paramsJson(Gson().toJson(list))

    }

    /*  修改轮放图集 必传 图集id */
    fun updateDoctorRotatingAlbumCount(id: String, rotationAlbumName: String = ""): RequestBody {
        // rotationAlbumName defaults to an empty string and is sent even then, next to the
        // required id.
        val list = hashMapOf(
            "id" to id,
            "rotationAlbumName" to rotationAlbumName)
        return FastHttpUtils.paramsJson(Gson().toJson(list))

    }

    /* 新建文件夹 分类id为 "-1" 时传空 */
    fun processAtlasCreateFolder(
        atlasName: String,//图集名称
        oneClassifyId: String = "",
        threeClassifyId: String = "",
        twoClassifyId: String = "",
        shareState: Int = 0
    ): RequestBody {
        // Each classify id is always written: the text "-1" becomes an empty string and any other
        // value passes through. For example, oneClassifyId "-1", twoClassifyId "12" and
        // threeClassifyId left at "" give oneClassifyId "", twoClassifyId "12" and threeClassifyId
        // "". shareState defaults to 0.
        val list = hashMapOf(
            "atlasName" to atlasName,//文件夹名
            "shareState" to shareState,//共享 0否，1是
        )
        if (oneClassifyId != "-1")
            list["oneClassifyId"] = oneClassifyId//一级分类ID
        else list["oneClassifyId"] = ""

        if (twoClassifyId != "-1")
            list["twoClassifyId"] = twoClassifyId//二级分类ID
        else list["twoClassifyId"] = ""

        if (threeClassifyId != "-1")
            list["threeClassifyId"] = threeClassifyId//三级分类ID
        else list["threeClassifyId"] = ""

        return FastHttpUtils.paramsJson(Gson().toJson(list))

    }


    /* 修改密码 */

    fun updatePassword(
        oldPassword: String,
        password: String,
    ): RequestBody {
        // Both values are required here, unlike login, where oldPassword and password default to
        // empty strings.
        val list = hashMapOf(
            "oldPassword" to oldPassword,
            "password" to password,
        )
        return FastHttpUtils.paramsJson(Gson().toJson(list))

    }

    /**
     * 提交认证信息
     * @param authInfoJson 文件路径 List集合转string
     * @param belongingPlaceArea 所在地区
     * @param belongingPlaceAreaCode 所在地区编号
     * @param belongingPlaceCity 所在城市
     * @param belongingPlaceCityCode 所在城市编号
     * @param belongingPlaceProvince 所在省份
     * @param belongingPlaceProvinceCode 所在省份编号
     * @param doctorId 医生证书编号
     * @param qualificationCertificate 医生执业资质证书编号
     * @param realName 真实姓名
     */
    fun submitDoctorAuthInfo(
        authInfoJson: String,
        belongingPlaceArea: String,
        belongingPlaceAreaCode: String,
        belongingPlaceCity: String,
        realName: String,
        qualificationCertificate: String,
        doctorId: String,
        belongingPlaceProvinceCode: String,
        belongingPlaceProvince: String,
        belongingPlaceCityCode: String,
    ): RequestBody {
        // The keys match the parameter names exactly, but the parameter order differs from both
        // the KDoc above and this map. With ten String parameters in a row, a positional call can
        // swap values without any compile error, so named arguments keep each value under its
        // intended key.
        val list = hashMapOf(
            "belongingPlaceArea" to belongingPlaceArea,
            "belongingPlaceAreaCode" to belongingPlaceAreaCode,
            "belongingPlaceCity" to belongingPlaceCity,
            "belongingPlaceCityCode" to belongingPlaceCityCode,
            "belongingPlaceProvince" to belongingPlaceProvince,
            "belongingPlaceProvinceCode" to belongingPlaceProvinceCode,
            "doctorId" to doctorId,
            "qualificationCertificate" to qualificationCertificate,
            "realName" to realName,
            "authInfoJson" to authInfoJson,

        )
        // The map and one serialized body are written to ViseLog first. The returned body then
        // comes from a separate serialization of the same map.
        ViseLog.d("认证上传=== ===  $list")
        ViseLog.d("认证上传=== ===  ${FastHttpUtils.paramsJson(Gson().toJson(list))}")
        return FastHttpUtils.paramsJson(Gson().toJson(list))

    }

    /**
     *   上传个人病例图片
     *    picUrl 图片地址
     *    shareState 0未分享1已分享
     *    bandVideoIds 绑定视频id
     */
    fun caseAtlasUploadPic(picUrl: String, shareState: Int, bandVideoIds: String): RequestBody {
        // All three keys are always present. bandVideoIds is text, so several ids must be joined
        // by the caller.
        val list = hashMapOf(
            "picUrl" to picUrl,
            "shareState" to shareState,
            "bandVideoIds" to bandVideoIds,

            )
        return FastHttpUtils.paramsJson(Gson().toJson(list))

    }

    /**
     *
     *    shareState 0未分享1已分享
     *    atlasName 名称
     *    oneClassifyId 一级分类ID
     *    twoClassifyId 二级分类ID
     *    threeClassifyId 三级分类ID
     *    picUrl 图片地址
     *    id 更新需要传ID
     */
    fun processAtlasUploadPic(
        picUrl: String = "",
        shareState: Int,
        atlasName: String,
        id: Int = 0,
        oneClassifyId: Int = -1,
        threeClassifyId: Int = -1,
        twoClassifyId: Int = -1,
    ): RequestBody {
        // A classify id of -1 means none and is sent as an empty string; any other value is sent
        // as a JSON number, so the same key can carry either type. id is added only when it is
        // non-zero, and picUrl only when TextUtils.isEmpty reports it non-empty. For example, id 0
        // and oneClassifyId 3 with other defaults give shareState, atlasName, oneClassifyId 3,
        // twoClassifyId "" and threeClassifyId "", with no id or picUrl.
        val list = hashMapOf(
            "shareState" to shareState,
            "atlasName" to atlasName,

            )
        if (oneClassifyId != -1)
            list["oneClassifyId"] = oneClassifyId//一级分类ID
        else list["oneClassifyId"] = ""

        if (twoClassifyId != -1)
            list["twoClassifyId"] = twoClassifyId//二级分类ID
        else list["twoClassifyId"] = ""

        if (threeClassifyId != -1)
            list["threeClassifyId"] = threeClassifyId//三级分类ID
        else list["threeClassifyId"] = ""

        if (id != 0)
            list["id"] = id

        if (!TextUtils.isEmpty(picUrl))
            list["picUrl"] = picUrl

        return FastHttpUtils.paramsJson(Gson().toJson(list))

    }

    /**
     *
     *    shareState 0未分享1已分享
     *    atlasName 名称
     *    oneClassifyId 一级分类ID
     *    twoClassifyId 二级分类ID
     *    threeClassifyId 三级分类ID
     *    picUrl 文件地址, 以 picStr 上传
     *    id 更新需要传ID
     */
    fun processAtlasUploadPdf(
        picUrl: String = "",
        shareState: Int,
        atlasName: String,
        id: Int = 0,
        oneClassifyId: Int = -1,
        threeClassifyId: Int = -1,
        twoClassifyId: Int = -1,
    ): RequestBody {
        // Applies the same -1 and 0 rules as processAtlasUploadPic, and the map is otherwise built
        // the same way; the URL is added only when it is non-empty.
        val list = hashMapOf(
            "shareState" to shareState,
            "atlasName" to atlasName,

            )
        if (oneClassifyId != -1)
            list["oneClassifyId"] = oneClassifyId//一级分类ID
        else list["oneClassifyId"] = ""

        if (twoClassifyId != -1)
            list["twoClassifyId"] = twoClassifyId//二级分类ID
        else list["twoClassifyId"] = ""

        if (threeClassifyId != -1)
            list["threeClassifyId"] = threeClassifyId//三级分类ID
        else list["threeClassifyId"] = ""

        if (id != 0)
            list["id"] = id

        if (!TextUtils.isEmpty(picUrl))
            list["picStr"] = picUrl

        return FastHttpUtils.paramsJson(Gson().toJson(list))

    }

    /* 添加文件夹, id 大于 0 时一并上传 */
    fun caseAtlasCreateFolder(
        folderName: String,
        shareState: Int,
        bandVideoIds: String,
        id: Int? = 0
    ): RequestBody {
        val list = hashMapOf(
            "folderName" to folderName,
            "shareState" to shareState,
            "bandVideoIds" to bandVideoIds
        )
        // Kotlin groups this as (id ?: 0) > 0, because the elvis operator binds tighter than a
        // comparison. Both null and 0 leave the id out, and the !! cannot throw, because a
        // positive value is non-null. For example, id = 7 adds id 7, while id = null sends only
        // the three folder fields.
        if (id ?: 0 > 0) list["id"] = id!!
        return FastHttpUtils.paramsJson(Gson().toJson(list))
    }

    /**
     * 充值会员卡
     *
     * @param vipOriginalPrice 充值金额
     * @param payWay 支付方式
     * @param vipId vipId
     * @param purchaseType 购买方式
     * @param buyQuantity 购买数量
     * @param couponId 优惠券ID
     *
     */

    fun createVipOrder(
        vipOriginalPrice: Double,
        vipPrice: Double,
        payWay: Int,
        vipId: Int,
        purchaseType: Int,
        buyQuantity: Int = 1,
        couponId: String = ""
    ): RequestBody {
        // All seven keys are sent. couponId defaults to an empty string rather than being omitted,
        // and both prices are Doubles, which Gson writes with a decimal point, for example 99.0.
        val list = hashMapOf(
            "purchaseType" to purchaseType,
            "vipOriginalPrice" to vipOriginalPrice,
            "vipPrice" to vipPrice,
            "payWay" to payWay,
            "vipId" to vipId,
            "buyQuantity" to buyQuantity,
            "couponId" to couponId
        )
        return FastHttpUtils.paramsJson(Gson().toJson(list))

    }

    /* 签名绑定视频(修改)*/
    /*informedConsentFormId 知情同意书 id
    videoList 医生已经绑定视频
    newVideoList 弹框选中的

    * */
    fun configureVisibleVideos(informedConsentFormId: String, videoList: Any, newVideoList: Any): RequestBody {
        // videoList and newVideoList are typed Any, so each is written as whatever JSON Gson
        // produces for its runtime type.
        val list = hashMapOf(
            "informedConsentFormId" to informedConsentFormId,
            "videoList" to videoList,
            "newVideoList" to newVideoList
        )
        return FastHttpUtils.paramsJson(Gson().toJson(list))

    }

    /* 添加签名 */
    fun addDoctorSignRecord(signPic: String = ""): RequestBody {
        // signPic defaults to an empty string, and the key is sent even then.
        val list = hashMapOf(
            "signPic" to signPic
        )
        return FastHttpUtils.paramsJson(Gson().toJson(list))

    }


    /* 扫码绑定的 识别码 */
    fun scanCodeFinish(
        identifier: String = "",
    ): Map<String, Any> {
        // identifier is the only key and is passed even when left at its empty default.
        return FastHttpUtils.paramsFoeGet(
            "identifier", identifier
        )
    }

    /* isHaveEnglishVideo 为 true 时附带 isHaveEnglishVideo=0
       rotatingAlbumId 轮放图集的id
    * */
    fun getDoctorRotatingAlbumVideoList(
        isHaveEnglishVideo: Boolean = false,
        pageNum: Int = 1,
        pageSize: Int = 20,
        rotatingAlbumId: Int = 0,
    ): Map<String, Any> {
        // When the flag is false, the isHaveEnglishVideo key is left out entirely. rotatingAlbumId
        // is always passed and defaults to 0, next to page 1 of 20.
        return if (isHaveEnglishVideo) {

            FastHttpUtils.paramsFoeGet(
                "isHaveEnglishVideo", 0,
                "pageNum", pageNum,
                "pageSize", pageSize,
                "rotatingAlbumId", rotatingAlbumId

            )
        } else FastHttpUtils.paramsFoeGet(
            "pageNum", pageNum,
            "pageSize", pageSize,
            "rotatingAlbumId", rotatingAlbumId
        )

    }
    /*
     content 模板内容
     shareState 0未分享1已分享
     notificationStatement 告知声明
     templateName 模板标题名称
     classifyId 模板分类ID
     videoIds  关联视频id 数组
     informedName 知情同意标题名称
    * */

    fun createDoctorInformedConsentFormTemplate(
        classifyId: String,
        content: String,
        notificationStatement: String,
        videoIds: IntArray,
        templateName: String,
        shareState: Int,
        informedName: String,
    ): RequestBody {
        // videoIds is an IntArray, which Gson writes as a JSON array of numbers; for example,
        // intArrayOf(3, 5) becomes [3,5]. classifyId stays a string.
        val list = hashMapOf(
            "classifyId" to classifyId,
            "content" to content,
            "notificationStatement" to notificationStatement,
            "videoIds" to videoIds,
            "templateName" to templateName,
            "shareState" to shareState,
            "informedName" to informedName
        )
        return FastHttpUtils.paramsJson(Gson().toJson(list))

    }

    //修改模板需要传ID
    fun updateDoctorInformedConsentFormTemplate(
        id: String?,
        classifyId: String,
        content: String,
        notificationStatement: String,
        videoIds: IntArray,
        templateName: String,
        shareState: Int,
        informedName: String,
    ): RequestBody {
        // The same id goes out under both id and informedConsentFormTemplateId. id is nullable;
        // with Gson's default settings a null value drops both keys instead of writing null, which
        // leaves exactly the keys that the create builder sends.
        val list = hashMapOf(
            "id" to id,
            "informedConsentFormTemplateId" to id,
            "classifyId" to classifyId,
            "content" to content,
            "notificationStatement" to notificationStatement,
            "videoIds" to videoIds,
            "templateName" to templateName,
            "shareState" to shareState,
            "informedName" to informedName
        )
        return FastHttpUtils.paramsJson(Gson().toJson(list))

    }

    /*  批量操作的 ids
       ids  : eg : [1,2,3]
   *
   * */
    fun ids(idsStr: String = ""): RequestBody {

        // idsStr is sent as one JSON string, not as an array: passing "[1,2,3]" produces
        // {"ids":"[1,2,3]"}, so the list reaches the server as text. The empty default still sends
        // the key.
        val list = hashMapOf(
            "ids" to idsStr
        )
        return FastHttpUtils.paramsJson(Gson().toJson(list))
    }



    fun getDoctorRotatingAlbumCount() {

    }
}
