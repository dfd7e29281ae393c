/*
 * Implements FastContract.IModel by sending generic HTTP requests to the path given, relative to
 * the app's base URL, and returning the parsed CJSON as an Observable. Each method builds a
 * FastApi proxy through RetrofitCreateHelper and forwards the path and the map or body. It then
 * applies RxHelper's transformer, so the request runs on the IO scheduler and results arrive on
 * the Android main thread.
 */
package com.zz.martin.base.fast

import com.zz.martin.app.AppConfig
import com.zz.martin.base.helper.RetrofitCreateHelper
import com.zz.martin.base.helper.RxHelper
import com.zz.martin.utils.CJSON
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody

class FastModel : FastContract.IModel {

    /**
     * A new Retrofit proxy is built on every call, but all of them reuse the single shared
     * OkHttpClient.
     */
    override fun get(map: Map<String, Any?>, path: String): Observable<CJSON> = RetrofitCreateHelper.createApi(FastApi::class.java, AppConfig.getBaseUrl())
        .get(path, map)
        .compose(RxHelper.rxSchedulerHelper())

    override fun post(map: Map<String, Any?>, path: String): Observable<CJSON> = RetrofitCreateHelper.createApi(FastApi::class.java, AppConfig.getBaseUrl())
        .post(path, map)
        .compose(RxHelper.rxSchedulerHelper())

    /**
     * This overload sends an already-built RequestBody as is.
     */
    override fun post(map: RequestBody, path: String): Observable<CJSON> = RetrofitCreateHelper.createApi(FastApi::class.java, AppConfig.getBaseUrl())
        .post(path, map)
        .compose(RxHelper.rxSchedulerHelper())

    override fun put(map: RequestBody, path: String): Observable<CJSON> = RetrofitCreateHelper.createApi(FastApi::class.java, AppConfig.getBaseUrl())
        .put(path, map)
        .compose(RxHelper.rxSchedulerHelper())

    override fun uploadFile(path: String, file: MultipartBody.Part): Observable<CJSON> = RetrofitCreateHelper.createApi(FastApi::class.java, AppConfig.getBaseUrl())
        .uploadFile(path, file)
        .compose(RxHelper.rxSchedulerHelper())

}
