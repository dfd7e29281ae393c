/*
 * Loads model into a PhotoView asynchronously: each call launches a coroutine in the given scope,
 * builds a Coil request from model, waits for the shared image loader to execute it and sets the
 * resulting drawable.
 */
package com.ralmeno.infinity.app.ui.four

import coil.Coil
import coil.request.ImageRequest
import com.huawei.secure.android.common.util.LogsUtil
import com.lxj.xpopup.photoview.PhotoView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PhotoViewLoader(
    private val scope: CoroutineScope,
    private val model: Any?
) : (PhotoView) -> Unit {
    override fun invoke(photoView: PhotoView) {
        scope.launch {
            // Logs the model on each load.
            LogsUtil.e("==============", "model = $model")
            val context = photoView.context
            val imageLoader = Coil.imageLoader(context)
            val request = ImageRequest.Builder(photoView.context)
                .data(model)
                .build()
            val result = imageLoader.execute(request)
            photoView.setImageDrawable(result.drawable)
        }
    }
}
