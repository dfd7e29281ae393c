package com.ralmeno.infinity.app.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import com.zz.martin.utils.AppUtils
import java.io.File

/**
 * Local paths of picked and stored files.
 */
object FileUtils {

    /**
     * The file path behind a picked file's uri: the path of a file uri or plain path, the DATA
     * column of a content uri ("" when the provider has none).
     */
    @JvmStatic
    fun getFilePathByUri_BELOWAPI11(uri: Uri, context: Context?): String {
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path ?: ""
        val resolver = (context ?: AppUtils.getContext()).contentResolver
        resolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            if (it.moveToFirst()) {
                val column = it.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (column >= 0) return it.getString(column) ?: ""
            }
        }
        return ""
    }

    /** Where the app keeps the file of the given name or URL (in its external files folder). */
    @JvmStatic
    fun getFilePath(context: Context, name: String): String {
        val fileName = Uri.parse(name).lastPathSegment ?: name
        return File(context.getExternalFilesDir(null) ?: context.filesDir, fileName).absolutePath
    }

    /** Copies a picked PDF into the app's external "pdf" folder and returns the copy. */
    @JvmStatic
    fun savePdfToExternalStorage(context: Context?, uri: Uri?): File {
        val ctx = context ?: AppUtils.getContext()
        var name = "document.pdf"
        if (uri != null) {
            ctx.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst() && !it.isNull(0)) {
                    name = File(it.getString(0)).name.takeIf { n -> n.isNotEmpty() && n != "." && n != ".." } ?: name
                }
            }
        }
        val dir = File(ctx.getExternalFilesDir(null) ?: ctx.filesDir, "pdf").apply { mkdirs() }
        val file = File(dir, name)
        if (uri != null) {
            ctx.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
        }
        return file
    }
}
