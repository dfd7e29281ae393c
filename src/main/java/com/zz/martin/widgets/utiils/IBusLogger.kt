/*
 * Logging contract with logI, logD and logE, each taking an optional tag.
 */
package com.zz.martin.widgets.utiils

interface IBusLogger {
    fun logI(tag: String? = null, content: String)
    fun logD(tag: String? = null, content: String)
    fun logE(tag: String? = null, content: String)
}
