/*
 * Lifecycle states a download request can be in, held in its status field.
 */
package com.belvarel.corepersistence.room.entity

enum class DownloadStatus {
    RUNNING, PENDING, FAILED, SUCCESS
}
