/*
 * Downloads a file over HTTP with OkHttp, writes the whole response body to a local path and
 * reports the outcome as a status string through LiveData. The coroutine starts on the main thread
 * and switches to IO for the blocking call and the file write. Any exception returns control to
 * the main thread, where an error status carrying the exception's message is set.
 */
package com.ralmeno.infinity.app.ui.mine.case_

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

import java.io.FileOutputStream
import java.io.IOException

class DownloadViewModel : ViewModel() {
    private val _downloadStatus = MutableLiveData<String>()
    val downloadStatus: LiveData<String> get() = _downloadStatus

    /**
     * One client per ViewModel, reused by every download call.
     */
    private val client = OkHttpClient()

    fun downloadPdf(url: String, downloadPath: String) {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                withContext(Dispatchers.IO) {
                    val request = Request.Builder()
                        .url(url)
                        .build()

                    // execute blocks, so it must stay in the IO context; use closes the response
                    // even when the status check throws.
                    client.newCall(request).execute().use { response ->
                        if (!response.isSuccessful) throw IOException("Unexpected code $response")

                        // The body is read fully into memory before writing, and the file at
                        // downloadPath is created or truncated.
                        FileOutputStream(downloadPath).use { file ->
                            file.write(response.body!!.bytes())
                        }

                        // 下载完成后更新状态
                        _downloadStatus.postValue("下载成")
                    }
                }
            } catch (e: Exception) {
                // This catch runs on the main dispatcher, so value can be set directly, unlike
                // postValue inside the IO block.
                _downloadStatus.value = "下载出错: ${e.message}"
            }
        }
    }
}
