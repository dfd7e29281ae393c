/*
 * A closed set of three template kinds, each a singleton carrying its display label; values()
 * lists them in a fixed order.
 */
package com.ralmeno.infinity.app.ui.mine.books

sealed class TemplateType(val name: String) {
    data object Platform : TemplateType("平台模板")
    data object Organization : TemplateType("机构模板")
    data object Personal : TemplateType("个人模板")

    companion object {
        /** The three kinds in sheet order. */
        fun values(): List<TemplateType> = listOf(Platform, Organization, Personal)
    }
}
