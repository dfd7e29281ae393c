/*
 * Wraps the model's network calls so that their results reach the view or a waiting coroutine.
 * Each view-facing method checks that mIView and mIModel are set, may show a loading dialog, and
 * subscribes to the model's stream with a MyConsumer for server success and error and a
 * MyThrowable for transport failures. The subscription is registered with mRxManager, and each
 * callback hides the dialog before it forwards the result to the view. asyncGet and asyncGetJson
 * skip the view and resume a suspended coroutine with the result instead. uploadFile can first
 * compress the file with Luban and then sends it as a multipart part.
 */
package com.zz.martin.base.fast

import com.zz.martin.base.helper.callback.MyConsumer
import com.zz.martin.base.helper.callback.MyConsumerCallBack
import com.zz.martin.base.helper.callback.MyThrowable
import com.zz.martin.base.helper.callback.MyThrowableCallBack
import com.zz.martin.bean.NoDataResp
import com.zz.martin.bean.Resp
import com.zz.martin.common.viselog.ViseLog
import com.zz.martin.ext.gson
import com.zz.martin.ext.loge
import com.zz.martin.ext.toJson
import com.zz.martin.utils.CJSON
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Open so that subclasses can add endpoints; it uses mIView, mIModel, mRxManager and mContext
 * without declaring any of them here.
 */
open class FastPresenter() : FastContract.Presenter() {

    /**
     * GET defaults to no loading dialog, while the two-argument post overloads default to showing
     * one.
     */
    override fun get(params: Map<String, Any?>, path: String) {
        get(params, path, false)
    }

    /**
     * Suspends until the request settles and always resumes with a T or null, never by throwing; T
     * must be reified for T::class.java, which is why the function is inline. Unlike get, it does
     * not check mIView or mIModel, so an unset model fails through the !! at once.
     */
    suspend inline fun <reified T : Resp> asyncGet(params: Map<String, Any>, path: String): T? =
        suspendCancellableCoroutine<T?> { continuation ->
            mRxManager!!.register(mIModel!!.get(params.toMutableMap(), path).subscribe(
                MyConsumer<CJSON>(object : MyConsumerCallBack<CJSON> {
                    override fun onSuccess(request: CJSON, code: String) {
                        var req: T? = null
                        // The CJSON reply is turned back into a JSON string so that Gson can map
                        // it onto T.
                        request.toJSONString()?.let {
                            try {
                                req = gson.fromJson<T>(it, T::class.java)
                            } catch (e: Exception) {
                                loge(e.stackTraceToString())
                            }

                        }
                        // A parse failure is only logged, so the caller receives null. The empty
                        // lambda is the cancellation handler and does nothing.
                        continuation.resume(req) {}
                    }

                    override fun onError(msg: String, code: String) {
                        // A server error is packed into NoDataResp and parsed as T, so fields of T
                        // whose JSON names match NoDataResp carry the code and message. For
                        // example, code "401" with message "x" yields a T built from
                        // NoDataResp("401", "x").
                        val resp = NoDataResp(code, msg).toJson()
                        var req: T? = null
                        resp?.let {
                            try{
                                req = gson.fromJson<T>(it, T::class.java)
                            }catch (e:Exception){
                                loge(e.stackTraceToString())
                            }
                        }
                        continuation.resume(req) {
                        }
                    }
                }, path
                ),
                MyThrowable(object : MyThrowableCallBack {
                    override fun throwable(error: String) {
                        // A transport failure has no server code, so "500" is used together with
                        // the error text.
                        val resp = NoDataResp("500", error).toJson()
                        var req: T? = null
                        resp?.let {
                            try{
                                req = gson.fromJson<T>(it, T::class.java)
                            }catch (e:Exception){
                                loge(e.stackTraceToString())
                            }
                        }
                        continuation.resume(req) {

                        }
                    }

                })
            ))
        }

    /**
     * Returns the raw CJSON on success; server errors and transport failures both resume with
     * null, so a caller cannot tell them apart.
     */
    suspend inline fun asyncGetJson(params: Map<String, Any>, path: String): CJSON? =
        suspendCancellableCoroutine<CJSON?> { continuation ->
            mRxManager!!.register(
                mIModel!!.get(params.toMutableMap(), path).subscribe(
                    MyConsumer<CJSON>(object : MyConsumerCallBack<CJSON> {
                        override fun onSuccess(request: CJSON, code: String) {
                            continuation.resume(request) {

                            }
                        }

                        override fun onError(msg: String, code: String) {
                            continuation.resume(null) {

                            }
                        }
                    }, path
                    ),
                    MyThrowable(object : MyThrowableCallBack {
                        override fun throwable(error: String) {
                            continuation.resume(null) {

                            }
                        }
                    })
                )
            )
        }


    override fun get(params: Map<String, Any?>, path: String, isShowLoading: Boolean) {
        // If either the view or the model is missing, no request is made and no callback ever
        // fires.
        if (mIView != null && mIModel != null) {
            if (isShowLoading) {
                mIView!!.showDialog()
            }
            mRxManager!!.register(
                mIModel!!.get(params, path).subscribe(
                    MyConsumer<CJSON>(object : MyConsumerCallBack<CJSON> {
                        override fun onSuccess(request: CJSON, code: String) {
                            // The dialog is hidden before the result is forwarded, and only when
                            // this call showed it.
                            if (isShowLoading) { mIView!!.hideDialog() }
                            mIView!!.onSuccess(request, code)
                        }

                        override fun onError(msg: String, code: String) {
                            if (isShowLoading) { mIView!!.hideDialog() }
                            mIView!!.onError(msg, code)
                        }
                    }, path
                    ),
                    MyThrowable(object : MyThrowableCallBack {
                        override fun throwable(error: String) {
                            // The view is checked again because the failure can arrive after
                            // mIView has been cleared; the success and error paths here have no
                            // such check.
                            if (mIView == null) {
                                return
                            }
                            if (isShowLoading) { mIView!!.hideDialog() }
                            mIView!!.showNetworkError(error)
                        }
                    })
                )
            )
        }
    }

    override fun post(params: Map<String, Any?>, path: String) {
        post(params, path, true)
    }

    /**
     * Sends the map as a JSON body instead of form fields, always with the loading dialog.
     */
    fun postBody(params: Map<String, Any?>, path: String) {
        // If toJson returns null, the !! throws before any request is made.
        val body =
            params.toJson()!!.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        post(body, path, true)
    }

    /**
     * Follows the same flow as get, but calls the model's post with the map.
     */
    override fun post(params: Map<String, Any?>, path: String, isShowLoading: Boolean) {
        if (mIView != null && mIModel != null) {
            if (isShowLoading) {
                mIView!!.showDialog()
            }
            mRxManager!!.register(
                mIModel!!.post(params, path).subscribe(
                    MyConsumer<CJSON>(object : MyConsumerCallBack<CJSON> {
                        override fun onSuccess(request: CJSON, code: String) {
                            if (isShowLoading) {
                                // The success path uses ?., so a view cleared in the meantime is
                                // skipped here; the error paths still use !!.
                                mIView?.hideDialog()
                            }
                            // Logs every successful response body through ViseLog at error level.
                            ViseLog.e(request)
                            mIView?.onSuccess(request, code)
                        }

                        override fun onError(msg: String, code: String) {
                            if (isShowLoading) { mIView!!.hideDialog() }
                            mIView!!.onError(msg, code)
                        }
                    }, path
                    ),
                    MyThrowable(object : MyThrowableCallBack {
                        override fun throwable(error: String) {
                            if (isShowLoading) { mIView!!.hideDialog() }
                            mIView!!.showNetworkError(error)
                        }
                    })
                )
            )
        }
    }

    override fun post(params: RequestBody, path: String) {
        post(params, path, true)
    }

    /**
     * Posts a prebuilt body, for example one from postBody, with the same dialog and callback
     * handling as the map variant.
     */
    override fun post(params: RequestBody, path: String, isShowLoading: Boolean) {
        if (mIView != null && mIModel != null) {
            if (isShowLoading) {
                mIView!!.showDialog()
            }
            mRxManager!!.register(
                mIModel!!.post(params, path).subscribe(
                    MyConsumer<CJSON>(object : MyConsumerCallBack<CJSON> {
                        override fun onSuccess(request: CJSON, code: String) {

                            if (isShowLoading) {
                                mIView!!.hideDialog()
                            }
                            ViseLog.e(request)
                            mIView!!.onSuccess(request, code)
                        }

                        override fun onError(msg: String, code: String) {
                            if (isShowLoading) { mIView!!.hideDialog() }
                            mIView!!.onError(msg, code)
                        }
                    }, path
                    ),
                    MyThrowable(object : MyThrowableCallBack {
                        override fun throwable(error: String) {
                            if (isShowLoading) { mIView!!.hideDialog() }
                            mIView!!.showNetworkError(error)
                        }
                    })
                )
            )
        }
    }

    /**
     * PUT has no loading flag; the dialog is always shown and then hidden in every callback.
     */
    override fun put(params: RequestBody, path: String) {
        if (mIView != null && mIModel != null) {
            mIView!!.showDialog()
            mRxManager!!.register(
                mIModel!!.put(params, path).subscribe(
                    MyConsumer<CJSON>(object : MyConsumerCallBack<CJSON> {

                        override fun onSuccess(request: CJSON, code: String) {

                            mIView!!.hideDialog()
                            ViseLog.e(request)
                            mIView!!.onSuccess(request, code)
                        }

                        override fun onError(msg: String, code: String) {
                            mIView!!.hideDialog()
                            mIView!!.onError(msg, code)
                        }
                    }, path
                    ),
                    MyThrowable(object : MyThrowableCallBack {
                        override fun throwable(error: String) {
                            mIView!!.hideDialog()
                            mIView!!.showNetworkError(error)
                        }

                    })
                )
            )
        }
    }


    /**
     * Uploads the file at filePath as a multipart part named fileName, either as it stands or
     * after compression, and reports the outcome through the view's callbacks.
     */
    override fun uploadFile(path: String, filePath: String, fileName: String, isCompress: Boolean) {
        if (isCompress) {
            // Luban compresses in the background and calls back later; ignoreBy(100) sets the size
            // threshold below which the file is left as it is.
            Luban.with(mContext)
                .load(filePath)
                .ignoreBy(100)
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {

                    }

                    // The file received here is the compression output, so its name, not the
                    // original one, becomes the part's file name.
                    override fun onSuccess(file: java.io.File) {


                        val requestFile = file
                            .asRequestBody("multipart/form-data".toMediaTypeOrNull())
                        // fileName is the form field name, and file.name is the file name sent in
                        // the part.
                        val part = MultipartBody.Part.createFormData(
                            fileName,
                            file.name,
                            requestFile
                        )
                        // The dialog is shown once compression finishes and hidden by the
                        // callbacks below.
                        if (mIView != null && mIModel != null) {
                            mIView!!.showDialog()
                            mRxManager!!.register(
                                mIModel!!.uploadFile(path, part).subscribe(
                                    MyConsumer<CJSON>(object : MyConsumerCallBack<CJSON> {
                                        override fun onSuccess(request: CJSON, code: String) {
                                            // Each upload callback returns early if the view has
                                            // been cleared, so the dialog is never touched on a
                                            // missing view.
                                            if (mIView == null) {
                                                return
                                            }
                                            mIView!!.hideDialog()
                                            mIView!!.onSuccess(request, code)
                                        }

                                        override fun onError(msg: String, code: String) {
                                            if (mIView == null) {
                                                return
                                            }
                                            mIView!!.hideDialog()
                                            mIView!!.onError(msg, code)
                                        }
                                    }, path
                                    ),
                                    MyThrowable(object : MyThrowableCallBack {
                                        override fun throwable(error: String) {
                                            if (mIView == null) {
                                                return
                                            }
                                            mIView!!.hideDialog()
                                            mIView!!.showNetworkError(error)
                                        }
                                    })
                                )
                            )
                        }
                    }

                    // A compression failure sends nothing to the server and does not hide any
                    // dialog, since none has been shown yet.
                    override fun onError(e: Throwable) {
                        if (mIView == null) {
                            return
                        }
                        // Reports a fixed message and passes path in the code argument of onError.
                        mIView!!.onError("上传失败", path)
                    }
                }).launch()
        } else {
            // Without compression, the file at filePath is uploaded unchanged.
            val file = java.io.File(filePath)

            // asRequestBody reads the file only when the body is written, so a missing path is not
            // detected at this point.
            val requestFile = file
                .asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val part = MultipartBody.Part.createFormData(
                fileName,
                file.name,
                requestFile
            )
            // The part is built even when the view or model is unset, but nothing is sent in that
            // case.
            if (mIView != null && mIModel != null) {

                mIView!!.showDialog()
                mRxManager!!.register(
                    mIModel!!.uploadFile(path, part).subscribe(
                        MyConsumer<CJSON>(object : MyConsumerCallBack<CJSON> {
                            override fun onSuccess(request: CJSON, code: String) {
                                if (mIView == null) {
                                    return
                                }
                                mIView!!.hideDialog()
                                mIView!!.onSuccess(request, code)
                            }

                            override fun onError(msg: String, code: String) {
                                if (mIView == null) {
                                    return
                                }
                                mIView!!.hideDialog()
                                mIView!!.onError(msg, code)
                            }
                        }, path
                        ),
                        MyThrowable(object : MyThrowableCallBack {
                            override fun throwable(error: String) {
                                if (mIView == null) {
                                    return
                                }
                                mIView!!.hideDialog()
                                mIView!!.showNetworkError(error)
                            }
                        })
                    )
                )
            }
        }
    }
}
