/*
 * Defines the MVP contract for generic requests. IModel turns a parameter map or body plus a path
 * into an Observable of CJSON. Presenter binds those model and view types to BasePresenter. IView
 * receives the result through onSuccess or onError, each tagged with a code string.
 */
package com.zz.martin.base.fast

import com.zz.martin.app.IBaseView
import com.zz.martin.utils.CJSON

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONException

interface FastContract {

    interface IModel {

        fun get(map: Map<String, Any?>, path: String): Observable<CJSON>

        fun post(map: Map<String, Any?>, path: String): Observable<CJSON>

        fun post(map: RequestBody, path: String): Observable<CJSON>

        fun put(map: RequestBody, path: String): Observable<CJSON>

        fun uploadFile(path: String, file: MultipartBody.Part): Observable<CJSON>
    }

    interface IView : IBaseView {
        /**
         * Implementations may parse the CJSON without catching JSONException, because the
         * declaration lets it propagate.
         */
        @Throws(JSONException::class)
        fun onSuccess(json: CJSON, code: String)

        fun onError(msg: String, code: String)
    }

    abstract class Presenter : BasePresenter<FastContract.IModel, FastContract.IView>() {
        abstract fun get(params: Map<String, Any?>, path: String)

        /**
         * The overloads that take no isShowLoading flag leave the loading choice to the
         * implementation.
         */
        abstract fun get(params: Map<String, Any?>, path: String, isShowLoading: Boolean)

        abstract fun post(params: Map<String, Any?>, path: String)

        abstract fun post(params: Map<String, Any?>, path: String, isShowLoading: Boolean)

        abstract fun post(params: RequestBody, path: String)

        abstract fun post(params: RequestBody, path: String, isShowLoading: Boolean)

        abstract fun put(params: RequestBody, path: String)

        /**
         * Unlike IModel.uploadFile, this takes a file path and name plus a compress flag rather
         * than a prepared MultipartBody.Part.
         */
        abstract fun uploadFile(path: String, filePath: String, fileName: String, isCompress: Boolean)
    }
}
