/*
 * Passes a scanned coupon QR identifier to the api through tryHttp.
 */
package com.zz.martin.repo

import com.zz.martin.ext.tryHttp

class CouponsRepo : BaseRepo() {

    suspend fun scanCouponsQrcode(identifier: String) = tryHttp {
        api.scanCouponsQrcode(identifier)
    }
}
