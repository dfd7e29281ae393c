package com.ralmeno.infinity.app.wxapi

import androidx.lifecycle.ViewModel

class WeChatViewModel: ViewModel() {
    private val weChatRepo = WeChatRepo()

    suspend fun getWeChatUserInfo(authCode: String): WeChatUserInfo? {
        val (accessToken, openid) = getAccessToken(authCode) ?: return null
        return weChatRepo.getUserInfo(accessToken, openid)
    }

    private suspend fun getAccessToken(authCode: String): Pair<String, String>? {
        val res = weChatRepo.getAccessToken(authCode) ?: return null
        return res.accessToken.orEmpty() to res.openid.orEmpty()
    }
}
