package com.ralmeno.infinity.app.wxapi

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the snake_case JSON keys named in SerializedName onto these properties. Every property
 * is nullable, so a partial reply, such as one with only errcode and errmsg, still parses.
 */
data class WeChatAccessTokenResp(
    @SerializedName("errcode")
    val errcode: Int?,
    @SerializedName("errmsg")
    val errmsg: String?,
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("expires_in")
    val expiresIn: Int?,
    @SerializedName("refresh_token")
    val refreshToken: String?,
    @SerializedName("openid")
    val openid: String?,
    @SerializedName("scope")
    val scope: String?,
    @SerializedName("is_snapshotuser")
    val isSnapshotuser: Int?,
    @SerializedName("unionid")
    val unionid: String?
)
