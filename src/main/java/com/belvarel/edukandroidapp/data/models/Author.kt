/*
 * Describes a course author and flattens it into an Android Parcel, rebuilt through CREATOR.
 */
package com.belvarel.edukandroidapp.data.models

import android.os.Parcel
import android.os.Parcelable

class Author(val id: Int = 0, val name: String? = "", val about: String? = null, val avatar: String? = null) : Parcelable {
    /**
     * Writes id, name, about, avatar in this order; the Parcel constructor must read them back in
     * the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(id)
            writeString(name)
            writeString(about)
            writeString(avatar)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Author> = object : Parcelable.Creator<Author> {
            override fun createFromParcel(source: Parcel): Author = Author(source)
            override fun newArray(size: Int): Array<Author?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads fields in the order writeToParcel wrote them; name, about and avatar accept null
     * strings.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readString()
    )

}
