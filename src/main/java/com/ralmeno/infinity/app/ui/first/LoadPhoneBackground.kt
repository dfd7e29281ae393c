package com.ralmeno.infinity.app.ui.first

import android.graphics.drawable.Drawable
import coil.Coil
import coil.request.ImageRequest
import com.ralmeno.infinity.app.bean.GetProductDetailBean

suspend fun ProjectInfoActivity.loadPhoneBackground(bean: GetProductDetailBean): Drawable? {
    val loader = ImageRequest.Builder(this).data(bean.phoneBackground).build()
    val imageLoader = Coil.imageLoader(applicationContext)
    // Null if the request yields no drawable, such as a failure without an error drawable.
    return imageLoader.execute(loader).drawable
}
