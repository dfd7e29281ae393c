/*
 * Models a download as waiting, progressing with an integer progress, finished with its file, or
 * failed.
 */
package com.ralmeno.infinity.app.ui

import java.io.File

sealed interface DownloadState {

    data object Waiting : DownloadState

    data class Progressing(
        val progress: Int,
    ) : DownloadState

    data class Success(
        val file: File,
    ) : DownloadState

    data object Failed : DownloadState
}
