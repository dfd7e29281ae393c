/*
 * Holds a video's title and cover image, either of which may be null.
 */
package com.ralmeno.infinity.app.bean

data class VideoListBean(
    val videoTitle:String?,
    val coverImage:String?//封面图片

)
