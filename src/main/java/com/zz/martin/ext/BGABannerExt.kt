/*
 * Lets a BGABanner adapter be given as a lambda that receives only the ImageView and its model,
 * dropping the banner and position arguments.
 */
package com.zz.martin.ext

import android.widget.ImageView
import cn.bingoogolapple.bgabanner.BGABanner

fun <T> BGABanner.setAdapter(adapter: (itemView: ImageView, model: T) -> Unit) =
    setAdapter(object : BGABanner.Adapter<ImageView, T> {
        override fun fillBannerItem(
            banner: BGABanner,
            itemView: ImageView,
            model: T,
            position: Int
        ) {
            adapter(itemView, model)
        }
    })
