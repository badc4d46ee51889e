/*
 * Represents a channel with a live flag, parcelled as id, title, colour and an int for
 * transmittingNow.
 */
package com.belvarel.edukandroidapp.data.models

import android.os.Parcel
import android.os.Parcelable

class Channel(val id: Int,
    val title: String? = "",
    val color: String? = null,
    var transmittingNow: Boolean = false
): Parcelable {

    /**
     * Reads in the order writeToParcel writes; transmittingNow comes back true only when the
     * stored int is exactly 1.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readString(),
            source.readString(),
            1 == source.readInt()
    )

    /**
     * Every write is skipped when parcel is null; the flag is stored as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        parcel?.writeInt(id)
        parcel?.writeString(title)
        parcel?.writeString(color)
        parcel?.writeInt(if(transmittingNow) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Channel> = object : Parcelable.Creator<Channel> {
            override fun createFromParcel(source: Parcel): Channel = Channel(source)
            override fun newArray(size: Int): Array<Channel?> = arrayOfNulls(size)
        }
    }
}
