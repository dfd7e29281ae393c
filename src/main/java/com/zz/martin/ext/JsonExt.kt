/*
 * Wraps shared Gson instances so conversions to and from JSON return null instead of throwing,
 * logging the stack trace of any failure. Pretty printing serializes compactly first, reparses
 * that string into a tree, then prints the tree indented. formatMoney is a separate string-based
 * amount formatter.
 */
package com.zz.martin.ext

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.DecimalFormat

/**
 * Each instance is created on first use and then shared; Gson instances are thread-safe.
 */
val gson: Gson by lazy { Gson() }
val formatGson: Gson by lazy { GsonBuilder().setPrettyPrinting().create() }

/**
 * 转Json
 */
fun Any?.toJson(): String? {
    return try {
        gson.toJson(this)
    } catch (e: Exception) {
        loge(e.stackTraceToString())
        null
    }
}

/**
 * Json转
 */
inline fun <reified T> String?.jsonAs(): T? {
    return try {
        // Only the erased class of T is passed to Gson, so any type arguments of T are not used
        // during parsing.
        this?.let { gson.fromJson(this, T::class.java) }
    } catch (e: Exception) {
        loge(e.stackTraceToString())
        null
    }
}

/**
 * Json转
 */
inline fun <reified T> JsonElement?.jsonAs(): T? {
    return try {
        this?.let { gson.fromJson(this, T::class.java) }
    } catch (e: Exception) {
        loge(e.stackTraceToString())
        null
    }
}

/**
 * 格式化Json
 */
fun Any?.toFormatJson(): String? {
    if (this == null) return null
    return try {
        formatGson.toJson(JsonParser().parse(this.toJson()))
    } catch (e: Exception) {
        loge(e.stackTraceToString())
        null
    }
}

/**
 * 获取Json对象
 */
val String?.asJsonObject: JsonObject?
    get() {
        if (this == null) return null
        return try {
            // JSON that is valid but not an object, such as an array, makes asJsonObject throw,
            // which yields null.
            JsonParser().parse(this).asJsonObject
        } catch (e: Exception) {
            loge(e.stackTraceToString())
            null
        }
    }

/**
 * Null or empty input gives "0". A number with no fraction is returned as is, so "7" gives "7".
 * "3.0" drops its zero fraction to "3", while "12.5" is shown with two decimals as "12.50".
 */
fun String?.formatMoney(): String {
    if (this.isNullOrEmpty()) return "0"
    val moneyStr = this.split(".")
    return if (moneyStr.size > 1) {
        // The fraction must be all digits, otherwise toInt throws.
        val decimal = moneyStr[1].toInt()
        if (decimal > 0) DecimalFormat("0.00").format(this.toDouble()) else moneyStr[0]
    } else moneyStr[0]
}
