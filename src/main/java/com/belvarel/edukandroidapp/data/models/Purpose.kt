/*
 * Parcelable holder of an id, a name and an optional update time. writeToParcel and the Parcel
 * constructor must keep the same field order: int id, then string name, then long time.
 */
package com.belvarel.edukandroidapp.data.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

open class Purpose(
    var id: Int = 0,
    var name: String = "",
    var updatedAt: Date? = null
) : Parcelable {

    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString()
    ) {
        // The time is stored as milliseconds since the epoch, with 0 meaning no date, so any value
        // at or below 0 leaves updatedAt null.
        val dt = source.readLong()
        if (dt > 0)
            updatedAt = Date(dt)

    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeInt(id)
        dest?.writeString(name)
        dest?.writeLong(updatedAt?.time ?: 0L)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Purpose> = object : Parcelable.Creator<Purpose> {
            override fun createFromParcel(source: Parcel): Purpose = Purpose(source)
            override fun newArray(size: Int): Array<Purpose?> = arrayOfNulls(size)
        }
    }
}
