/*
 * Bridges a consumer callback into a suspended coroutine. A successful response resumes it with
 * the CJSON body, and an error message resumes it with null instead.
 */
package com.ralmeno.infinity.app.ui

import com.zz.martin.base.helper.callback.MyConsumerCallBack
import com.zz.martin.utils.CJSON
import kotlinx.coroutines.CancellableContinuation

internal class AsyncGetJsonSuccessCallback(
    private val continuation: CancellableContinuation<CJSON?>,
) : MyConsumerCallBack<CJSON> {
    override fun onSuccess(request: CJSON, code: String) {
        continuation.resume(request, AsyncGetJsonSuccessResumeLambda)
    }

    override fun onError(msg: String, code: String) {
        continuation.resume(null, AsyncGetJsonErrorResumeLambda)
    }
}
