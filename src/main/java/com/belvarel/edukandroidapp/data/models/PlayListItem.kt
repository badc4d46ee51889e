/*
 * Represents one playlist entry, with its titles, stream URLs, start offset, video id and course,
 * and turns it into a Google Cast MediaQueueItem. createMediaQueueItem uses live HLS for the
 * transmission id and otherwise prefers the HLS URL over the plain one. A negative start time is
 * logged and reset to zero on the item itself, so the call can change the item. equals and
 * hashCode use the same seven fields and ignore streamType and isTransmissionForTracking. The
 * negative ids -1 and -2 mark preview and transmission items.
 */
package com.belvarel.edukandroidapp.data.models

import android.net.Uri
import com.crashlytics.android.Crashlytics
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.common.images.WebImage

class PlayListItem(
        var seriesTitle: String?,      // the series title (course title for example)
        var itemTitle: String?,        // the item title (episode title for example)
        var itemUrl: String?,
        var itemHlsUrl: String? ,
        var startTimeInMilli: Long, // the time where the play will start/start after is played
        var videoId : Int,             // video ID
        var course : Course,          // course of this video
        var streamType : StreamType,   // should be transmission for live transmission or buffered for cached videos
        var isTransmissionForTracking: Boolean // whether the item is tracked as a transmission
) {
    /**
     * True when either URL is non-null and non-empty; createMediaQueueItem returns null otherwise.
     */
    fun hasUrl() = !itemUrl.isNullOrEmpty() || !itemHlsUrl.isNullOrEmpty()

    fun isTeaser() = videoId == PREVIEW_VIDEO_ID

    fun createMediaQueueItem(imageUrl: String?, width : Int, height : Int) : MediaQueueItem?
    {
        if(!hasUrl()){
            return null
        }

        val movieMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_TV_SHOW)
        movieMetadata.putString(MediaMetadata.KEY_SERIES_TITLE, seriesTitle) // course title
        // Falls back to the series title when the item title is null.
        movieMetadata.putString(MediaMetadata.KEY_TITLE, itemTitle ?: seriesTitle) // episode title
        movieMetadata.addImage(WebImage(Uri.parse(imageUrl), width, height))

        val mediaInfo : MediaInfo

        // The transmission id always builds a live HLS item from itemHlsUrl, whatever streamType
        // holds.
        if (videoId == TRANSMISSION_VIDEO_ID) {
            mediaInfo = MediaInfo.Builder(itemHlsUrl).run {
                setStreamType(MediaInfo.STREAM_TYPE_LIVE)
                setContentType("application/vnd.apple.mpegurl")
                setMetadata(movieMetadata)
                build()
            }
        } else {
            // if hls url is available, we use it
            val movieUrl = if (itemHlsUrl.isNullOrEmpty()) itemUrl else itemHlsUrl

            mediaInfo = MediaInfo.Builder(movieUrl).run {
                setStreamType(if (streamType == StreamType.BUFFERED) MediaInfo.STREAM_TYPE_BUFFERED
                else MediaInfo.STREAM_TYPE_LIVE)
                // The content type follows the URL chosen above: mp4 only when it fell back to
                // itemUrl.
                setContentType(if (itemHlsUrl.isNullOrEmpty()) "video/mp4"
                else "application/vnd.apple.mpegurl")
                setMetadata(movieMetadata)
                // Custom data is attached only on this non-transmission path.
                setCustomData(PlayListItemCustomData(this@PlayListItem).toJSON())
                build()
            }
        }

        // The reset is stored on the item, so a later equals or hashCode sees 0.
        if (startTimeInMilli < 0){
            // log exception for crashlytics
            Crashlytics.logException(InvalidPlayListItemStartTimeException(course, videoId))

            // set start time in milli to 0
            startTimeInMilli = 0
        }

        return MediaQueueItem.Builder(mediaInfo).run {
            // Cast takes seconds; integer division truncates first, so 2500 ms gives 2, then 2.0.
            setStartTime((startTimeInMilli / 1000).toDouble())
            build()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means an instance of a subclass never equals a PlayListItem.
        if (javaClass != other?.javaClass) return false

        val otherPlayListItem = other as PlayListItem
        if (seriesTitle != otherPlayListItem.seriesTitle) return false
        if (itemTitle != otherPlayListItem.itemTitle) return false
        if (itemUrl != otherPlayListItem.itemUrl) return false
        if (itemHlsUrl != otherPlayListItem.itemHlsUrl) return false
        if (startTimeInMilli != otherPlayListItem.startTimeInMilli) return false
        if (videoId != otherPlayListItem.videoId) return false
        if (course != otherPlayListItem.course) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same fields as equals with a factor of 31, so equal items hash alike; null
        // strings count as 0.
        var result = seriesTitle?.hashCode() ?: 0
        result = 31 * result + (itemTitle?.hashCode() ?: 0)
        result = 31 * result + (itemUrl?.hashCode() ?: 0)
        result = 31 * result + (itemHlsUrl?.hashCode() ?: 0)
        result = 31 * result + startTimeInMilli.hashCode()
        result = 31 * result + videoId
        result = 31 * result + course.hashCode()
        return result
    }

    enum class StreamType {
        TRANSMISSION,
        BUFFERED
    }

    companion object {
        val PREVIEW_VIDEO_ID = -1
        val TRANSMISSION_VIDEO_ID = -2

        /**
         * Maps the two sentinel ids to names and other ids to their digits, e.g. 42 gives "42".
         */
        fun getCurrentVideoIdAsString(videoId : Int) : String {
            return when (videoId) {
                    PREVIEW_VIDEO_ID -> "preview"
                    TRANSMISSION_VIDEO_ID -> "transmission"
                    else -> videoId.toString()
                }
        }
    }
}
