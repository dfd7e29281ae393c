/*
 * Response with only a code and a message, and its own success test.
 */
package com.zz.martin.bean

data class NoDataResp(
    val code: String,
    val msg: String
) : Resp {
    override fun success(): Boolean {
        // The code counts as 200 after truncation: "200.0" and "200.7" both pass, while "abc"
        // gives null and fails.
        return code == "200" || code.toDoubleOrNull()?.toInt() == 200
    }
}
