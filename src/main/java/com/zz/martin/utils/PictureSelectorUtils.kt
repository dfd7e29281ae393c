/*
 * Opens PictureSelector's gallery for one image, with camera capture offered, from an activity or
 * a fragment, and can crop and compress the picked image. Every entry point goes through open,
 * which sets the same options and passes GlideEngine so thumbnails and previews load through
 * Glide.
 */
package com.zz.martin.utils

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * Opens the gallery for one picture; the result comes to onActivityResult under
 * PictureConfig.CHOOSE_REQUEST.
 */
object PictureSelectorUtils {

    @JvmStatic
    fun pictureSelector(activity: Activity?) {
        // A null activity opens nothing and produces no result.
        activity ?: return
        open(PictureSelector.create(activity), false)
    }

    @JvmStatic
    fun pictureSelector(fragment: Fragment) = open(PictureSelector.create(fragment), false)

    /** Cropped and compressed: the result's compressPath is set. */
    @JvmStatic
    fun pictureSelectorAndCrop(fragment: Fragment) = open(PictureSelector.create(fragment), true)

    /**
     * crop turns on cropping and compression together; the pick is always a single image, from the
     * gallery or the camera.
     */
    private fun open(selector: PictureSelector, crop: Boolean) {
        selector.openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine)
            .selectionMode(PictureConfig.SINGLE)
            .maxSelectNum(1)
            .isCamera(true)
            .isEnableCrop(crop)
            .isCompress(crop)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * Loads pictures with Glide; folder covers and grid thumbnails are centre-cropped, and full
     * previews get no transform of their own.
     */
    private object GlideEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(
            context: Context, url: String, imageView: ImageView,
            longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?
        ) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).centerCrop().into(imageView)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).centerCrop().into(imageView)
        }
    }
}
