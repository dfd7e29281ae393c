/*
 * Retrofit interface for the WeChat OAuth pair: exchange an authorization code for an access token
 * and openid, then fetch the profile.
 */
package com.ralmeno.infinity.app.wxapi

import retrofit2.http.GET
import retrofit2.http.Query

interface WeChatApi {
    /**
     * appid, secret and grantType default, so callers pass only the code.
     */
    @GET("sns/oauth2/access_token")
    suspend fun getAccessToken(
        @Query("code") code: String,
        @Query("appid") appid: String = "YOUR_WECHAT_APP_ID",
        @Query("secret") secret: String = "YOUR_WECHAT_APP_SECRET",
        @Query("grant_type") grantType: String = "authorization_code"
    ): WeChatAccessTokenResp

    @GET("sns/userinfo")
    suspend fun getUserInfo(
        @Query("access_token") accessToken: String,
        @Query("openid") openid: String,
        @Query("lang") lang: String = "zh_CN"
    ): WeChatUserInfo

}
