/*
 * Creates a PhotoView for a given Context, wiring every click on it to the supplied onClick
 * callback.
 */
package com.ralmeno.infinity.app.ui.four

import android.content.Context
import com.lxj.xpopup.photoview.PhotoView

class PhotoViewFactory( private val onClick:()->Unit) : (Context) -> PhotoView {
    override fun invoke(context: Context): PhotoView {
        return PhotoView(context).apply {
            setOnClickListener {
                onClick.invoke()
            }
        }
    }
}
