/*
 * Concrete IBusLogger that provides logI, logD and logE, each taking an optional tag and the
 * content to log.
 */
package com.zz.martin.widgets.utiils

class DefaultBusLogger : IBusLogger {
    override fun logI(tag: String?, content: String) {
        TODO("Not yet implemented")
    }

    override fun logD(tag: String?, content: String) {
        TODO("Not yet implemented")
    }

    override fun logE(tag: String?, content: String) {
        TODO("Not yet implemented")
    }
}
