/*
 * Wraps the platform DownloadManager so files are fetched into the app's external files directory.
 * Once reported successful, each file is moved into a private offline directory in internal
 * storage. Callers enqueue requests, keep the returned ids and poll queryDownloadItems. Each query
 * converts cursor rows to DownloadItem and performs the move, so the URI it returns points at the
 * private copy. The offline directory is created when the wrapper is built and removed by
 * clearOfflineDir.
 */
package com.belvarel.edukandroidapp.downloadmanager

import timber.log.Timber
import android.app.DownloadManager
import android.app.DownloadManager.Request
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.StatFs
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.channels.FileChannel

class DownloadManagerWrapper(private val context: Context, private val downloadManager: DownloadManager) {

    /**
     * This path is recomputed on each access from filesDir. The same name is used as the external
     * subdirectory in buildRequest.
     */
    private val offlineDirPath get() = "${context.filesDir.absolutePath}/$OFFLINE_DIR_NAME"

    init {
        // mkdir creates one level only, under filesDir. This directory must exist before copyFile
        // can open its destination.
        File(offlineDirPath).apply { if (!exists()) mkdir() }
    }

    fun isDownloadManagerSupported() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
    /**
     * This deletes the directory itself as well as its contents, and only init creates it again.
     */
    fun clearOfflineDir() {
        File(offlineDirPath).deleteRecursively()
    }
    @Suppress("DEPRECATION")
    fun getFreeStorageBytes(): Long? = StatFs(context.filesDir.path)
        .run {
            // Older APIs multiply in Long. A 4096-byte block times 1,000,000 blocks is
            // 4,096,000,000, which is past the Int range.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) freeBytes
            else blockSize * availableBlocks.toLong()
        }

    fun queryDownloadItems(requestIds: List<Long>): List<DownloadItem> {
        // The lock keeps two queries on the same wrapper from moving the same file at once.
        return synchronized(this) {
            val list = mutableListOf<DownloadItem>()
            val query = DownloadManager.Query().setFilterById(*requestIds.toLongArray())
            // A null cursor leaves the list empty.
            downloadManager.query(query)?.use {
                while (it.moveToNext()) list.add(it.toDownloadItem().resolveLocalFile())
            }
            list
        }
    }

    private fun DownloadItem.resolveLocalFile(): DownloadItem {
        if (uri == null) return this

        // Only successful downloads are moved. Pending, running, paused and failed items pass
        // through unchanged.
        return if (status == DownloadManager.STATUS_SUCCESSFUL) {
            val parsedUri = Uri.parse(uri)
            val tempFile = File(parsedUri.path)
            val destinationPath = "$offlineDirPath/${parsedUri.lastPathSegment}"
            val destinationFile = File(destinationPath)
            // The destination is checked first so that a later query still reports success with
            // the private URI, even after the temp file was moved and deleted.
            when {
                destinationFile.exists()    -> DownloadItem(id, progress, "file://$destinationPath", DownloadManager.STATUS_SUCCESSFUL, 0)
                !tempFile.exists()          -> DownloadItem(id, progress, null, DownloadManager.STATUS_FAILED, DownloadItem.DUE_TO_FILE_IS_NOT_FOUND)
                !tempFile.copyFile(destinationFile)  -> DownloadItem(id, progress, null, DownloadManager.STATUS_FAILED, DownloadItem.DUE_TO_FILE_COPY_ERROR)
                else                        -> DownloadItem(id, progress, "file://$destinationPath", DownloadManager.STATUS_SUCCESSFUL, 0)
            }
        } else {
            this
        }
    }

    private fun File.copyFile(destination: File): Boolean {
        var inChannel: FileChannel? = null
        var outChannel: FileChannel? = null

        return try {
            outChannel = FileOutputStream(destination).channel
            inChannel = FileInputStream(this).channel

            // Copies the whole source with one transfer call. On success the source is deleted, so
            // only the private copy remains.
            inChannel!!.transferTo(0, inChannel.size(), outChannel)

            inChannel.close()
            this.delete()

            true
        } catch (ex: Exception) {
            // On any failure the partial destination is deleted, and the result of that delete is
            // logged.
            Timber.e("Error transferring file and delete result was : ${destination.delete()}")
            Timber.e(ex)
            false
        } finally {
            // Closing a channel that is already closed has no effect, so the early close above is
            // harmless here.
            inChannel?.close()
            outChannel?.close()
        }
    }

    @Suppress("DEPRECATION")
    fun enqueue(title: String, url: String, subPath: String, showNotification: Boolean = SHOW_NOTIFICATION_DEFAULT) =
        downloadManager.enqueue(buildRequest(context, title, url, subPath, showNotification))

    fun remove(vararg ids: Long) = downloadManager.remove(*ids)

    @Suppress("DEPRECATION")
    private fun buildRequest(
        context: Context,
        title: String,
        url: String,
        subPath: String,
        showNotification: Boolean
    ) = Request(Uri.parse(url)).apply {
        setAllowedNetworkTypes(Request.NETWORK_WIFI or Request.NETWORK_MOBILE)
        setAllowedOverRoaming(false)
        setTitle(title)
        setVisibleInDownloadsUi(false)
        // The notification shows only when requested; the default is hidden.
        setNotificationVisibility(if (showNotification) Request.VISIBILITY_VISIBLE else Request.VISIBILITY_HIDDEN)
        // The file lands under OFFLINE_DIR_NAME/subPath in the external files directory, and
        // resolveLocalFile later moves it into the private directory.
        setDestinationInExternalFilesDir(context, OFFLINE_DIR_NAME, subPath)
    }

    private fun Cursor.toDownloadItem(): DownloadItem {
        val id = getLong(getColumnIndex(DownloadManager.COLUMN_ID))
        val status = getInt(getColumnIndex(DownloadManager.COLUMN_STATUS))
        // Progress is bytes downloaded divided by total bytes, as a float. For example, 250 of
        // 1000 gives 0.25. A zero total gives NaN or Infinity rather than an exception.
        val progress = getLong(getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)) * 1.0f / getLong(getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
        val uri = getString(getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
        val reason = getInt(getColumnIndex(DownloadManager.COLUMN_REASON))
        return DownloadItem(id, progress, uri, status, reason)
    }

    companion object {
        const val OFFLINE_DIR_NAME = ".off"
        const val SHOW_NOTIFICATION_DEFAULT = false
    }
}
