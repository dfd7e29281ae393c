/*
 * Models a record that carries HTML content as a sealed interface with two variants, which declare
 * the same set of properties, so the concrete class, not any field, tells which kind a value is.
 */
package com.zz.martin.bean

/**
 * Sealed, so a when over an HtmlData value can list both variants and be exhaustive with no else
 * branch.
 */
sealed interface HtmlData {
    val dataStatus: String
    val revision: Long
    val createBy: String
    val createTime: String
    val updateBy: String
    val updateTime: String
    /**
     * Typed Any?, so any value or null is accepted, and callers must check or cast it before use;
     * deptId is the same.
     */
    val remark: Any?
    val id: Long
    val applicationPlatform: Long
    val copywritingApplicationModule: String
    val dataJson: String
    val deptId: Any?
    val data: HtmlDataContent

    /**
     * As a data class, its equals, hashCode and copy cover all thirteen constructor properties, so
     * two instances with equal id but different updateTime are unequal.
     */
    data class ForwardWatermarkData(
        override val dataStatus: String,
        override val revision: Long,
        override val createBy: String,
        override val createTime: String,
        override val updateBy: String,
        override val updateTime: String,
        override val remark: Any?,
        override val id: Long,
        override val applicationPlatform: Long,
        override val copywritingApplicationModule: String,
        override val dataJson: String,
        override val deptId: Any?,
        override val data: HtmlDataContent
    ) : HtmlData

    /**
     * It has the same fields as ForwardWatermarkData, yet it never equals one even with identical
     * values, since data-class equality also compares the class.
     */
    data class AboutUsData(
        override val dataStatus: String,
        override val revision: Long,
        override val createBy: String,
        override val createTime: String,
        override val updateBy: String,
        override val updateTime: String,
        override val remark: Any?,
        override val id: Long,
        override val applicationPlatform: Long,
        override val copywritingApplicationModule: String,
        override val dataJson: String,
        override val deptId: Any?,
        override val data: HtmlDataContent
    ) : HtmlData
}
