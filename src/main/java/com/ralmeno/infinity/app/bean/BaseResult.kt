/*
 * Holds a numeric code, a message and an optional string payload.
 */
package com.ralmeno.infinity.app.bean

data class BaseResult (
   val code :Int,
   val message:String,
   val data:String?
)
