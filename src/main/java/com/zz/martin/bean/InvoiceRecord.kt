/*
 * Holds one invoice application and turns its raw invoicingState integer into a typed
 * InvoicingState through the status getter, which builds a new instance on every read.
 */
package com.zz.martin.bean

data class InvoiceRecord(
    val dataStatus: String,
    val revision: Long,
    val createBy: String,
    val createTime: String,
    val updateBy: String,
    val updateTime: String,
    val remark: Any?,
    val id: Long,
    val doctorId: Long,
    val orderIds: String,
    val orderNumbers: String,
    val vipId: Long,
    val vipName: String,
    val invoiceType: Long,
    val invoiceAmount: Double,
    val applicationTime: String,
    val invoicingState: Int,
    val invoicingTime: String,
    val rejectionReason: String?,
    val invoiceUrl: String,
    val invoiceHeaderType: Long,
    val companyName: String,
    val companyTaxNumber: String,
    val receivingEmail: String,
    val deptId: Any?
) {
    // 开票状态: 1正在开票 2已开票 3开票驳回
    val status: InvoicingState
        get() = when (invoicingState) {
            1 -> InvoicingState.Invoicing()
            2 -> InvoicingState.Invoiced()
            3 -> InvoicingState.InvoiceRejection()
            else -> {
                // Any other code, such as 0 or 4, falls back to still invoicing instead of
                // failing.
                InvoicingState.Invoicing()
            }
        }
}
