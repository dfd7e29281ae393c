/*
 * Profile from sns/userinfo; every field is nullable, so a body holding only errcode and errmsg
 * still fits.
 */
package com.ralmeno.infinity.app.wxapi

data class WeChatUserInfo(
    val errcode: Int?,
    val errmsg: String?,
    val openid: String?,
    val nickname: String?,
    val sex: Int?,
    val province: String?,
    val city: String?,
    val country: String?,
    val headimgurl: String?,
    val privilege: List<String>?,
    val unionid: String?
)
