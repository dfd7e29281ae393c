/*
 * OkHttp interceptor that sets each request's User-Agent and Authorization headers from app state.
 * It then marks the response cacheable for ten seconds.
 */
package com.zz.martin.base.helper.okhttp

import android.webkit.WebSettings
import com.zz.martin.app.AppConfig
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.StringUtils
import okhttp3.Interceptor
import okhttp3.Response

class CacheInterceptor : Interceptor {


    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        builder.removeHeader("User-Agent").addHeader(
            "User-Agent",
            WebSettings.getDefaultUserAgent(AppUtils.getContext())
        )
        // The stored authorization is sent only when it is non-empty and its type is 0. Otherwise
        // the final authorization value replaces it.
        if(!StringUtils.isEmpty(AppConfig.getAuthorization())&&AppConfig.getAuthorizationType()==0){
            builder.header("Authorization",  AppConfig.getAuthorization())
        }else{
            builder.header("Authorization", AppConfig.getAuthorizationFinal())
        }
        return chain.proceed(builder.build()).newBuilder()
            .removeHeader("Pragma")
            .removeHeader("Cache-Control")
            .header("Cache-Control", "")
            .header("Cache-Control", "public, max-age=" + 10) //10s
            .build()
    }
}
