/*
 * Response wrapper whose nullable data carries paginated InvoiceRecord items for the BaseResp
 * contract.
 */
package com.zz.martin.bean

data class InvoiceRecordsResp(
    override val code: String,
    override val msg: String,
    override val data: BasePaginationData<InvoiceRecord, Any>?,
) : BaseResp<BasePaginationData<InvoiceRecord, Any>?>
