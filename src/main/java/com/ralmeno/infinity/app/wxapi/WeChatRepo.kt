/*
 * Wraps each WeChatApi call in tryWeChatHttp, whose result callers treat as nullable.
 */
package com.ralmeno.infinity.app.wxapi

import com.zz.martin.base.helper.RetrofitCreateHelper
import com.zz.martin.ext.tryWeChatHttp

class WeChatRepo {

    private val api by lazy {
        // The client is built on first use, against the infinity.wechatUrl system property when
        // set, else WeChatBaseURL.
        RetrofitCreateHelper.createApi(WeChatApi::class.java, System.getProperty("infinity.wechatUrl") ?: WeChatBaseURL)
    }

    suspend fun getAccessToken(code: String) = tryWeChatHttp {
        api.getAccessToken(code)
    }

    suspend fun getUserInfo(accessToken: String, openid: String) = tryWeChatHttp {
        api.getUserInfo(accessToken, openid)
    }
}
