/*
 * Describes one video rendition by bitrate, address and file size, and copies it through a Parcel.
 */
package com.belvarel.edukandroidapp.data.models

import android.os.Parcel
import android.os.Parcelable

class VideoData(
    val bitrate: Int?,
    val url: String?,
    val fileSize: Long?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() }
    )

    override fun describeContents() = 0

    /**
     * Each nullable number is preceded by a 0/1 flag so the Parcel constructor knows whether to
     * read it; the url is written directly, and the order must match that constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        bitrate?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        dest.writeString(url)

        fileSize?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<VideoData> {
        override fun createFromParcel(parcel: Parcel): VideoData {
            return VideoData(parcel)
        }

        override fun newArray(size: Int): Array<VideoData?> {
            return arrayOfNulls(size)
        }
    }
}
