/*
 * Serializable withdrawal record holding nullable raw fields, plus a derived Chinese status label.
 */
package com.ralmeno.infinity.app.bean

import java.io.Serializable

data class WithDrawRecord(
    var auditTime: String?,
    var rejectionReason: String?,
    var withdrawalAmount: String?,
    var withdrawalMethod: Int?,
    var withdrawalState: Int?,
    var withdrawalTime: String?,
    var withdrawalType: String?,
    var invoiceImage: String?
) : Serializable {
    /**
     * State 2 maps to approved, 3 to rejected, and anything else, null included, to pending.
     */
    val stateStr: String
        get() = when (withdrawalState) {
            2 -> "审核通过"
            3 -> "审核驳回"
            else -> "待审核"
        }
}
