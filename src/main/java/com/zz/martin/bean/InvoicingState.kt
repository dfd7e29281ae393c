/*
 * Typed invoicing states; each wrapper's default value equals the integer code that
 * InvoiceRecord.status maps to it.
 */
package com.zz.martin.bean

/**
 * Description: 开票状态
 */
sealed interface InvoicingState {
    @JvmInline
    value class Invoicing(val value: Int = 1) : InvoicingState

    @JvmInline
    value class Invoiced(val value: Int = 2) : InvoicingState

    @JvmInline
    value class InvoiceRejection(val value: Int = 3) : InvoicingState
}
