/*
 * Holds a phone number, SMS code and openid/unionid values as one Gson-serialized request body.
 */
package com.zz.martin.bean

import com.google.gson.annotations.SerializedName

/**
 * Only areaCode, equipmentType and loginType have defaults; every other field must be passed.
 */
data class WeChatBindPhoneReq(
    // 区号, +86
    val areaCode: String = "+86",
    val equipmentType: Int = 1,
    val loginType: Int = 1,
    @SerializedName(value = "phonenumber")
    // 手机号
    val phone: String,
    // 验证码
    val smsCode: String,
    val openid: String,
    val unionid: String,
    val registrationId: String
)
