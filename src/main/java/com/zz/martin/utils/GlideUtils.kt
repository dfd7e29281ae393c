package com.zz.martin.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.Target

/**
 * Glide loads. A null context falls back to the view's; a placeholder of 0 or less means none.
 */
object GlideUtils {

    private fun request(context: Context?, url: String?, view: ImageView): RequestBuilder<Drawable> =
        Glide.with(context ?: view.context).load(url)

    @JvmStatic
    fun loadImage(context: Context?, url: String?, view: ImageView) {
        request(context, url, view).into(view)
    }

    /** With a placeholder, also shown when the load fails. */
    @JvmStatic
    fun loadImage(context: Context?, url: String?, view: ImageView, placeholder: Int) {
        request(context, url, view).withPlaceholder(placeholder).into(view)
    }

    @JvmStatic
    fun loadImage(context: Context?, url: String?, placeholder: Int, view: ImageView) =
        loadImage(context, url, view, placeholder)

    /** Into any target, e.g. to save the drawable. */
    @JvmStatic
    fun loadImage(context: Context?, url: String?, target: Target<Drawable>, placeholder: Int) {
        Glide.with(context ?: AppUtils.getContext()).load(url).withPlaceholder(placeholder).into(target)
    }

    /** Centre-cropped with corners of [radius] dp. */
    @JvmStatic
    fun loadImageRadius(context: Context?, url: String?, view: ImageView, radius: Int) {
        request(context, url, view)
            .transform(CenterCrop(), RoundedCorners(DisplayUtils.dp2px(radius.toFloat()).coerceAtLeast(1)))
            .into(view)
    }

    /** Always fetched anew (the picture behind the url changes, e.g. a signature). */
    @JvmStatic
    fun loadImage6(context: Context?, url: String?, view: ImageView, placeholder: Int) {
        request(context, url, view).withPlaceholder(placeholder)
            .skipMemoryCache(true)
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
            .into(view)
    }

    @JvmStatic
    fun loadImageFitCenter(context: Context?, url: String?, view: ImageView) {
        request(context, url, view).fitCenter().into(view)
    }

    /** Fades in. */
    @JvmStatic
    fun loadImageA(context: Context?, url: String?, view: ImageView) {
        request(context, url, view).transition(DrawableTransitionOptions.withCrossFade()).into(view)
    }

    private fun RequestBuilder<Drawable>.withPlaceholder(res: Int): RequestBuilder<Drawable> =
        if (res > 0) placeholder(res).error(res) else this
}
