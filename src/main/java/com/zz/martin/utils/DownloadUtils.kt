/*
 * Streams a URL into a file on OkHttp's background threads and reports progress, success or
 * failure through OnDownloadListener on the main thread. A malformed URL fails at once on the
 * caller's thread, before any request is sent.
 */
package com.zz.martin.utils

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

interface OnDownloadListener {
    fun onDownloadSuccess(file: File)

    /** Percent done, 0..100. */
    fun onDownloading(progress: Int)

    fun onDownloadFailed(msg: String)
}

/**
 * Built on the first download and then reused, so all downloads share one client and its
 * connection pool.
 */
private val downloadClient by lazy { OkHttpClient() }

/**
 * Downloads [url] into [file] in the background; the listener is called on the main thread.
 */
fun downloadFile(url: String, file: File, listener: OnDownloadListener) {
    val request = try {
        Request.Builder().url(url).build()
    } catch (e: IllegalArgumentException) {
        listener.onDownloadFailed(e.message ?: url)
        return
    }
    downloadClient.newCall(request).enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            AppUtils.runOnUIThread { listener.onDownloadFailed(e.message ?: e.toString()) }
        }

        override fun onResponse(call: Call, response: Response) {
            try {
                response.use {
                    // A non-2xx reply, such as 404, counts as a failure, so an error page is never
                    // written into the file.
                    if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
                    val body = it.body ?: throw IOException("empty body")
                    // This is -1 when the server sends no length, and progress then stays at 0
                    // until success.
                    val total = body.contentLength()
                    file.parentFile?.mkdirs()
                    var done = 0L
                    var shown = -1
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                done += n
                                // For example, 4096 of 16384 bytes gives 25.
                                val progress = if (total > 0) (done * 100 / total).toInt() else 0
                                // Progress is posted once for each change in the whole percent,
                                // not once for each 8 KB read.
                                if (progress != shown) {
                                    shown = progress
                                    AppUtils.runOnUIThread { listener.onDownloading(progress) }
                                }
                            }
                        }
                    }
                }
                // Runs only after both streams have closed, so the file is complete when the
                // listener gets it.
                AppUtils.runOnUIThread { listener.onDownloadSuccess(file) }
            } catch (e: IOException) {
                // When a read or write fails, the partial file is removed, so a failed download
                // leaves no half-written file.
                file.delete()
                AppUtils.runOnUIThread { listener.onDownloadFailed(e.message ?: e.toString()) }
            }
        }
    })
}
