/*
 * Fetches banners for one BannerType by sending its numeric value through tryHttp.
 */
package com.zz.martin.repo

import com.zz.martin.ext.tryHttp

class BannerRepo: BaseRepo() {
    suspend fun getBanner(type: BannerType) = tryHttp {
        api.getBanners(type.value)
    }
}
