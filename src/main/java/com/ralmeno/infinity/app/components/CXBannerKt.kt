/*
 * Hosts a CXBanner inflated from a layout. Coil loads each banner's rotationChartPic into its
 * ImageView, and a tap passes the banner and its position to onClick. Every recomposition hands
 * the current list to setBannerList.
 */
@file:JvmName("CXBannerKt")

package com.ralmeno.infinity.app.components

import android.view.LayoutInflater
import android.widget.ImageView
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import coil.load
import com.ralmeno.infinity.module.R
import com.zz.martin.app.BaseApp
import com.zz.martin.bean.Banner
import com.zz.martin.ext.setAdapter

/**
 * Compose wrapper around the [CXBanner] view inflated from banner_layout.
 */
@Composable
fun CXBanner(
    data: List<Banner>,
    modifier: Modifier,
    onClick: (Banner, Int) -> Unit
) {
    // The factory runs once to inflate the view and attach the loader and click delegate, while
    // update runs again on each recomposition. Height is 240dp on a pad and 168dp otherwise.
    AndroidView(factory = { context ->
        val banner =
            LayoutInflater.from(context).inflate(R.layout.banner_layout, null) as CXBanner
        banner.setAdapter { imageView: ImageView, model: Banner ->
            imageView.load(data = model.rotationChartPic)
        }
        banner.setDelegate { banner, imageView, model, position ->
            onClick(model as Banner, position)
        }
        return@AndroidView banner
    }, modifier = modifier.height(if (BaseApp.isPad()) 240.dp else 168.dp), update = {

        it.setBannerList(data)

    })
}
