/*
 * Lets the photo viewer display each image by having Coil load the URL asynchronously into the
 * ImageView it supplies.
 */
package com.ralmeno.infinity.app.ui.first

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.wanglu.photoviewerlibrary.PhotoViewer

private class CaseAlbumImageLoader : PhotoViewer.ShowImageViewInterface {
    override fun show(iv: ImageView, url: String) {
        Coil.imageLoader(iv.context).enqueue(ImageRequest.Builder(iv.context).data(url).target(iv).build())
    }
}
