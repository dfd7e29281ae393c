/*
 * Creates Retrofit service proxies that share one OkHttpClient, which is built once when this
 * object is first accessed. The init block sets 90-second timeouts, retry on connection failure,
 * body logging in debug builds and the cache interceptor. Each createApi call wraps that client in
 * a new Retrofit instance that adapts calls to RxJava2 and converts bodies with CJSON before Gson.
 */
package com.zz.martin.base.helper

import com.zz.martin.base.helper.okhttp.CacheInterceptor
import com.zz.martin.ext.isDebug
import com.zz.martin.utils.CJSON
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitCreateHelper {

    private const val TIMEOUT_CONNECTION: Int = 90
    private const val TIMEOUT_READ: Int = 90

    private val okHttpClient: OkHttpClient

    private val interceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
    private val cacheInterceptor = CacheInterceptor()

    init {
        val builder: OkHttpClient.Builder = OkHttpClient().newBuilder()
        builder.run {
            // request/response logging only in debug builds
            if (isDebug()) {
                addInterceptor(interceptor)
            }
            // One CacheInterceptor instance is added twice: OkHttp runs the application
            // interceptor on every call, and the network interceptor only on requests that reach
            // the network.
            addNetworkInterceptor(cacheInterceptor)
            addInterceptor(cacheInterceptor)
            connectTimeout(TIMEOUT_CONNECTION.toLong(), TimeUnit.SECONDS)
            readTimeout(TIMEOUT_READ.toLong(), TimeUnit.SECONDS)
            writeTimeout(TIMEOUT_READ.toLong(), TimeUnit.SECONDS)
            retryOnConnectionFailure(true)
        }
        okHttpClient = builder.build()
    }

    /**
     * 根据clazz地址生成Retrofit对象并返回
     */
    fun <T> createApi(clazz: Class<T>, url: String): T {
        return Retrofit.Builder()
            .baseUrl(url)
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(CJSON.ConverterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(clazz)

    }

    /**
     * 根据动态url生成Retrofit对象并返回
     */
    inline fun <reified T> createApi(baseUrl: String): T = createApi(T::class.java, baseUrl)
}
