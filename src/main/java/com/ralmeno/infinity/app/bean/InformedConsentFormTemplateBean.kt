/*
 * Describes a consent form template with names, share state, content and videos; every field may
 * be null.
 */
package com.ralmeno.infinity.app.bean

data class InformedConsentFormTemplateBean (
    val templateName:String?,
    val informedName :String?,
    val shareState :String?,
    val content :String?,
    val videoList :List<VideoListBean>?
)
