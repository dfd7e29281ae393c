/*
 * Resolves app-specific external storage folders, creating them when missing; null if unavailable.
 */
package com.zz.martin.ext

import com.zz.martin.app.BaseApp
import java.io.File

fun getSandboxPath(dir: String = ""): File? = BaseApp.getContext().getExternalFilesDir(dir)?.also {
    if (!it.exists()) it.mkdir()
}

fun getDownloadPath() = getSandboxPath("download")?.also { if (!it.exists()) it.mkdir() }
