/*
 * Holds one DownloadManager row as read by DownloadManagerWrapper: id, progress fraction, local
 * file URI, status and reason code. It also turns the reason code into readable text. When moving
 * a finished file fails, DownloadManagerWrapper replaces the item with one that has a failed
 * status, a null URI and one of the two own reason codes.
 */
package com.belvarel.edukandroidapp.downloadmanager

import android.app.DownloadManager.ERROR_CANNOT_RESUME
import android.app.DownloadManager.ERROR_DEVICE_NOT_FOUND
import android.app.DownloadManager.ERROR_FILE_ALREADY_EXISTS
import android.app.DownloadManager.ERROR_FILE_ERROR
import android.app.DownloadManager.ERROR_HTTP_DATA_ERROR
import android.app.DownloadManager.ERROR_INSUFFICIENT_SPACE
import android.app.DownloadManager.ERROR_TOO_MANY_REDIRECTS
import android.app.DownloadManager.ERROR_UNHANDLED_HTTP_CODE

class DownloadItem(val id: Long, val progress: Float, val uri: String?, val status: Int, val reason: Int) {
    /**
     * Maps the platform error codes and the two own codes to a sentence. Any other value,
     * including the 0 that the wrapper sets on successful moves and any paused reason, gives
     * "unknown".
     */
    val reasonText
        get() = when (reason) {
            ERROR_FILE_ERROR                 -> "a storage issue arouse which doesn't fit under any other error code"
            ERROR_UNHANDLED_HTTP_CODE        -> "HTTP code was received that download manager can't handle"
            ERROR_HTTP_DATA_ERROR            -> "error receiving or processing data occurred at the HTTP level"
            ERROR_TOO_MANY_REDIRECTS         -> "too many redirects"
            ERROR_INSUFFICIENT_SPACE         -> "there was insufficient storage space"
            ERROR_DEVICE_NOT_FOUND           -> "no external storage device was found"
            ERROR_CANNOT_RESUME              -> "possibly transient error occurred and it can't resume the download"
            ERROR_FILE_ALREADY_EXISTS        -> "the requested destination file already exists (the download manager will not overwrite an existing file)."
            // These two codes are set only by DownloadManagerWrapper.resolveLocalFile, never read
            // from the DownloadManager cursor.
            DUE_TO_FILE_IS_NOT_FOUND         -> "download successful but file was not found"
            DUE_TO_FILE_COPY_ERROR           -> "download successful but we could not copy file"
            else                             -> "unknown"
        }

    companion object {
        // Own reason codes for downloads whose file could not be moved into the offline directory
        internal const val DUE_TO_FILE_IS_NOT_FOUND = 500
        internal const val DUE_TO_FILE_COPY_ERROR = 501
    }
}
