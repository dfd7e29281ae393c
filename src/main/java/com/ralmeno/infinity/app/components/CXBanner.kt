/*
 * Banner view built on BGABanner that remembers the last list it was given, so repeated
 * setBannerList calls with equal content leave the carousel untouched.
 */
package com.ralmeno.infinity.app.components

import android.content.Context
import android.util.AttributeSet
import cn.bingoogolapple.bgabanner.BGABanner
import com.zz.martin.bean.Banner

class CXBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BGABanner(context, attrs, defStyle) {
    private var bannerList = listOf<Banner>()

    // Skips rebinding when the banner contents are unchanged
    fun setBannerList(data: List<Banner>) {
        // Compares element by element with Banner equality, so a new list holding equal banners
        // still counts as unchanged.
        if (bannerList.toTypedArray().contentDeepEquals(data.toTypedArray())) {
            return
        }
        bannerList = data
        // A single banner or an empty list turns autoplay off.
        setAutoPlayAble(data.size > 1)
        setData(bannerList, null)
    }
}
