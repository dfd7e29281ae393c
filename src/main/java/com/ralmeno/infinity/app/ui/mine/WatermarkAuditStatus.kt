/*
 * Models watermark audit states as value-class variants whose default values are the status codes;
 * parse maps codes 0, 1 and 2 to their matching variants.
 */
package com.ralmeno.infinity.app.ui.mine

import kotlin.jvm.JvmInline

sealed interface WatermarkAuditStatus {
    @JvmInline
    value class NoSubmitAudit(val value: Int = 0) : WatermarkAuditStatus

    @JvmInline
    value class Auditing(val value: Int = 1) : WatermarkAuditStatus

    @JvmInline
    value class Reject(val value: Int = -1) : WatermarkAuditStatus

    @JvmInline
    value class Approved(val value: Int = 2) : WatermarkAuditStatus

    companion object {
        /**
         * Any other code, such as 5 or -3, becomes Reject holding -1, so the unknown code is not
         * kept.
         */
        fun parse(value: Int): WatermarkAuditStatus {
            return when (value) {
                0 -> NoSubmitAudit()
                1 -> Auditing()
                2 -> Approved()
                else -> Reject()
            }
        }
    }
}
