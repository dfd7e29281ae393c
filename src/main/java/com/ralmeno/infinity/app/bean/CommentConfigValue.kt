/*
 * Wraps one configuration value string, which may be null.
 */
package com.ralmeno.infinity.app.bean

data class CommentConfigValue(
    val configValue : String?
)
