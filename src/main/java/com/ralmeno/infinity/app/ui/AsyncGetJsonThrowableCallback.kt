/*
 * Resumes the waiting coroutine with null when the request fails with a throwable, the same result
 * that error responses produce.
 */
package com.ralmeno.infinity.app.ui

import com.zz.martin.base.helper.callback.MyThrowableCallBack
import com.zz.martin.utils.CJSON
import kotlinx.coroutines.CancellableContinuation

internal class AsyncGetJsonThrowableCallback(
    private val continuation: CancellableContinuation<CJSON?>,
) : MyThrowableCallBack {
    override fun throwable(error: String) {
        continuation.resume(null, AsyncGetJsonThrowableResumeLambda)
    }
}
