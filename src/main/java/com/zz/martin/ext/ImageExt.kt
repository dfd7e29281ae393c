/*
 * Loads an image from a string URL with Coil's shared image loader and builds the same request
 * either way. One form suspends until the load finishes and returns the drawable. The other
 * enqueues the request and hands the drawable to a callback.
 */
package com.zz.martin.ext

import android.content.Context
import android.graphics.drawable.Drawable
import coil.Coil
import coil.request.Disposable
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

/**
 * Throws NullPointerException if the finished request yields no drawable.
 */
suspend fun String.url2Drawable(context: Context) = (ImageRequest.Builder(context).data(this)
    .build().let { Coil.imageLoader(context).execute(it) }).drawable!!

/**
 * The returned Disposable lets the caller cancel the pending load.
 */
fun String.url2Drawable(context: Context, call: (Drawable) -> Unit): Disposable =
    (ImageRequest.Builder(context).data(this).listener(object : ImageRequest.Listener {
        override fun onStart(request: ImageRequest) {}
        override fun onCancel(request: ImageRequest) {}
        // Failures are ignored, so the callback runs only after a successful load.
        override fun onError(request: ImageRequest, result: ErrorResult) {}
        override fun onSuccess(request: ImageRequest, result: SuccessResult) {
            call(result.drawable)
        }
    }).build()).let { Coil.imageLoader(context).enqueue(it) }
