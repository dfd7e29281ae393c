/*
 * Fetches a doctor's invoice records by page and size, via tryHttp.
 */
package com.zz.martin.repo

import com.zz.martin.ext.tryHttp

class InvoiceRepo : BaseRepo() {

    suspend fun getDoctorInvoiceRecords(page: Int, size: Int) = tryHttp {
        api.getDoctorInvoiceRecords(page, size)
    }
}
