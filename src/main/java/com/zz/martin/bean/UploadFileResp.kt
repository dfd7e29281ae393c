/*
 * Holds an upload result's status code, message, stored file name, suffix, original name and url.
 */
package com.zz.martin.bean

data class UploadFileResp(
    val code: Int,
    val msg: String,
    val fileName: String,
    val fileSuffix: String,
    val originalFilename: String,
    val url: String
) : Resp {
    override fun success(): Boolean {
        // Success depends only on code being exactly 200.
        return code == 200
    }
}
