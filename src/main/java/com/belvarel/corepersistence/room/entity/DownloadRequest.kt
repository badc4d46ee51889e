/*
 * Mutable download state embedded, with prefixed columns, into offline course and lesson rows.
 */
package com.belvarel.corepersistence.room.entity

data class DownloadRequest(
    val id: Long,
    var progress: Float = 0.0f,
    var uri: String? = null,
    val sourceUrl: String,
    var status: DownloadStatus,
    var reasonId: Int? = null,
    var reasonMessage: String? = null
)
