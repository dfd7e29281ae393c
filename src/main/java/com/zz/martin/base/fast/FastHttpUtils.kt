package com.zz.martin.base.fast

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Builds request parameters from key, value, key, value... lists.
 */
object FastHttpUtils {

    private val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()

    /** Query parameters; a trailing key without a value is dropped. */
    @JvmStatic
    fun paramsFoeGet(vararg keyValues: Any): MutableMap<String, Any> {
        val map = LinkedHashMap<String, Any>()
        for (i in 0 until keyValues.size - 1 step 2) {
            map[keyValues[i].toString()] = keyValues[i + 1]
        }
        return map
    }

    /** A JSON body from a JSON text. */
    @JvmStatic
    fun paramsJson(json: String): RequestBody = json.toRequestBody(JSON)

    /** A JSON body with the given fields. */
    @JvmStatic
    fun params(vararg keyValues: Any): RequestBody = paramsJson(Gson().toJson(paramsFoeGet(*keyValues)))

    /** A JSON body with two fields. */
    @JvmStatic
    fun params2(key1: String, value1: Any, key2: String, value2: Any): RequestBody =
        params(key1, value1, key2, value2)
}
