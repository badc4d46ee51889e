/*
 * Describes one lesson, video or exam, with its video variants, and parcels it field by field. The
 * parcel constructor must read exactly the order writeToParcel writes. The video list is preceded
 * by a presence flag and a count, and each entry is written by VideoData itself.
 * getDefaultVideoData picks the variant that both getFileSize and videoUrl report on.
 */
package com.belvarel.edukandroidapp.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Lesson(
        val id: Int = 0,
        val name: String = "",
        val vodUrl: String? = null,
        val videos: List<VideoData>? = null,
        val type: Type = Type.VIDEO,
        val thumbnailImage: String? = null,
        val duration: Int = 0
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Lesson> = object : Parcelable.Creator<Lesson> {
            override fun createFromParcel(source: Parcel): Lesson = Lesson(source)
            override fun newArray(size: Int): Array<Lesson?> = arrayOfNulls(size)
        }
    }

    enum class Type {
        @SerializedName("Video") VIDEO,
        @SerializedName("Exam") EXAM
    }

    private constructor(source: Parcel) : this(
            id = source.readInt(),
            name = source.readString(),
            vodUrl = source.readString(),
            videos = if (source.readInt() != 0) {
                val videoDataList = ArrayList<VideoData>()
                repeat(source.readInt()) {
                    videoDataList.add(VideoData.CREATOR.createFromParcel(source))
                }
                videoDataList
            } else {
                null
            },
            type = Type.valueOf(source.readString()),
            thumbnailImage = source.readString(),
            duration = source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(name)
        writeString(vodUrl)
        if (videos != null) {
            writeInt(1)
            writeInt(videos.size)
            videos.forEach { it.writeToParcel(this, 0) }
        } else {
            writeInt(0)
        }
        writeString(type.name)
        writeString(thumbnailImage)
        writeInt(duration)
    }

    /**
     * Takes the first 360 bitrate variant if its url is not blank; otherwise the first variant
     * with a non-blank url, or null. Example: [720 with url, 360 with blank url] returns the 720
     * entry.
     */
    fun getDefaultVideoData(): VideoData? {
        var target: VideoData? = videos
                ?.filter { it.bitrate == 360}
                ?.takeUnless { it.isEmpty() }
                ?.first()
        if (target?.url?.isNullOrBlank() == false) return target

        target = videos?.firstOrNull { !it.url.isNullOrBlank() }

        return target
    }

    fun getFileSize(): Long = getDefaultVideoData().let {
        if (it?.fileSize != null) {
            it.fileSize
        } else {
            0L
        }
    }

    fun videoUrl(): String? = getDefaultVideoData()?.url
}
