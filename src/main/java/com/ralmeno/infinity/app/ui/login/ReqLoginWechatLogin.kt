package com.ralmeno.infinity.app.ui.login

/**
 * WeChat sign-in request: the ids WeChat returned for the user, sent to appWxLogin.
 */
data class ReqLoginWechatLogin(
    val openid: String,
    val unionid: String,
)
