/*
 * Declares the Retrofit service used for network calls, in two styles. The suspend methods each
 * map one fixed relative endpoint to a typed response bean and are awaited from coroutines. The
 * non-suspend methods take the whole URL at call time through @Url and wrap the raw reply as an
 * RxJava Observable of CJSON, so one method serves any endpoint. Those generic methods take a
 * parameter map or a RequestBody, which matches the pairs declared in FastContract.IModel.
 * Retrofit resolves relative paths against the base URL set when the service is built.
 */
package com.zz.martin.base.fast

import com.zz.martin.bean.AboutUsResp
import com.zz.martin.bean.AnyDataResp
import com.zz.martin.bean.BannerResp
import com.zz.martin.bean.CaseCloudLibDetailResp
import com.zz.martin.bean.CaseCloudLibResp
import com.zz.martin.bean.ForwardWatermarkContentResp
import com.zz.martin.bean.ForwardWatermarkIllustrateResp
import com.zz.martin.bean.ForwardWatermarkReq
import com.zz.martin.bean.InvoiceRecordsResp
import com.zz.martin.bean.LoginResp
import com.zz.martin.bean.MyCollectItemResp
import com.zz.martin.bean.PrivacyPolicyResp
import com.zz.martin.bean.ProductIntroductionResp
import com.zz.martin.bean.UploadFileResp
import com.zz.martin.bean.UploadInformedConsentFormReq
import com.zz.martin.bean.UploadInformedConsentFormResp
import com.zz.martin.bean.UserInfoResp
import com.zz.martin.bean.WeChatBindPhoneReq
import com.zz.martin.utils.CJSON

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface FastApi {

    @GET("system/config/116")
    suspend fun getPrivacyPolicy(): PrivacyPolicyResp

    /**
     * The {userId} segment is filled from the argument, so unregisterUser("42") issues DELETE
     * system/user/42.
     */
    @DELETE("system/user/{userId}")
    suspend fun unregisterUser(@Path("userId") userId: String): AnyDataResp

    @GET("getInfo")
    suspend fun getUserInfo(): UserInfoResp

    @GET("business/doctor/getDoctorRotationChartList")
    suspend fun getBanners(@Query("rotationChartLocation") rotationChartLocation: Int): BannerResp

    /**
     * The first page is requested through pageNum and its size through pageSize, and both are sent
     * as query parameters; callers may omit the two classify filters.
     */
    @GET("business/doctor/getHomeProduct")
    suspend fun getProduceIntroduceListData(
        @Query(
            "pageNum"
        ) pageNum: Int, @Query("pageSize") pageSize: Int,
        @Query("oneClassifyId") oneClassifyId: String = "",
        @Query("twoClassifyIds") twoClassifyIds: String = ""
    ): ProductIntroductionResp

    @GET("business/doctor/getIllnessCaseLibraryZoneData")
    suspend fun getCaseCloudLibData(@Query("pageSize") pageSize: Int): CaseCloudLibResp

    @GET("business/doctorUser/getMyCollectIllnessCaseData")
    suspend fun getMyCollectCaseCloudLibData(
        @Query(
            "pageNum"
        ) pageNum: Int, @Query("pageSize") pageSize: Int
    ): MyCollectItemResp

    @POST("business/doctorUser/collectIllnessCase/{id}")
    suspend fun collectCaseCloudLib(@Path("id") id: Int): AnyDataResp

    @POST("business/doctorUser/cancelCollectIllnessCase/{id}")
    suspend fun cancelCollectCaseCloudLib(@Path("id") id: Int): AnyDataResp

    @GET("business/doctorUser/getllnessCaseRecordDetail")
    suspend fun getCaseCloudLibDetail(@Query("id") id: String): CaseCloudLibDetailResp

    @GET("business/copywritingManagementConfig/9")
    suspend fun getShareInfo(): ForwardWatermarkIllustrateResp

    @GET("business/copywritingManagementConfig/3")
    suspend fun getForwardWatermarkIllustrate(): ForwardWatermarkIllustrateResp

    @GET("business/doctorUser/getDoctorNewApply")
    suspend fun getForwardWatermarkContent(): ForwardWatermarkContentResp

    @POST("business/doctorUser/submitWatermarkManagementRecord")
    suspend fun setMyForwardWatermark(@Body forwardWatermarkReq: ForwardWatermarkReq): AnyDataResp

    /**
     * This is a GET, so the code type, phone and area code all travel in the query string rather
     * than in a body.
     */
    @GET("business/doctorLogin/sendPhoneCode")
    suspend fun sendPhoneCode(
        @Query("codeType") codeType: Int,
        @Query("phone") phone: String,
        @Query("areaCode") areaCode: String
    ): AnyDataResp

    /**
     * The reply is the same LoginResp bean that login returns, not the generic AnyDataResp.
     */
    @POST("business/doctorLogin/bandPhoneNumber")
    suspend fun weChatBindPhone(@Body req: WeChatBindPhoneReq): LoginResp

    @GET("business/doctorUser/scanCodeFinish")
    suspend fun scanCouponsQrcode(@Query("identifier") identifier: String): AnyDataResp

    @GET("business/copywritingManagementConfig/4")
    suspend fun getAboutUsContent(): AboutUsResp

    @GET("business/doctorUser/getDoctorInvoiceRecords")
    suspend fun getDoctorInvoiceRecords(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): InvoiceRecordsResp

    @POST("business/doctorUser/uploadInformedConsentForm")
    suspend fun uploadInformedConsentForm(@Body req: UploadInformedConsentFormReq): UploadInformedConsentFormResp

    @Multipart
    @POST("common/ossUpload")
    suspend fun uploadFile(@Part body: MultipartBody.Part): UploadFileResp

    @GET
    fun get(
        @Url url: String,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<CJSON>

    @POST
    fun post(
        @Url url: String,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<CJSON>

    /**
     * Overload for a prebuilt body, such as JSON, whose content type comes from the RequestBody
     * itself.
     */
    @POST
    fun post(
        @Url url: String,
        @Body params: RequestBody
    ): Observable<CJSON>

    @PUT
    fun put(
        @Url url: String,
        @Body params: RequestBody
    ): Observable<CJSON>

    @Multipart
    @POST
    fun uploadFile(
        @Url url: String,
        @Part file: MultipartBody.Part
    ): Observable<CJSON>
}
