/*
 * Loads the cover image URL from the activity's data as a drawable, then renders it into a 100 by
 * 100 bitmap.
 */
package com.ralmeno.infinity.app.ui.first

import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import com.zz.martin.ext.url2Drawable

private suspend fun VideoDetailsActivity.loadCoverBitmap(): Bitmap {
    val drawable = data.coverImage.url2Drawable(this@loadCoverBitmap)
    return drawable.toBitmap(100, 100)
}
