/*
 * Uploads a local file to the api as one multipart part, via tryHttp.
 */
package com.zz.martin.repo

import com.zz.martin.ext.tryHttp
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class FileRepo : BaseRepo() {

    suspend fun uploadFile(file: File) = tryHttp {
        // 将文件转换为multipart/form-data格式
        val requestBody = file.asRequestBody()
        // The form field is named "file" and carries file.name as its filename; asRequestBody() is
        // called without a media type.
        val multipartBody = MultipartBody.Part.createFormData("file", file.name, requestBody)
        api.uploadFile(multipartBody)
    }
}
