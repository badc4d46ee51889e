/*
 * Holds where a piece of content was opened from and can travel between Android components as a
 * Parcelable. `toMap` turns it into analytics properties. The Parcel constructor and
 * `writeToParcel` must keep the same field order so values round-trip into the right slots.
 */
package com.belvarel.edukandroidapp.data.analytics

import android.os.Parcel
import android.os.Parcelable

class ContentOrigin(
    private val originScreen: String?,
    private val originContentId: String? = null,
    private val originContentLabel: String? = null,
    private val originSubsection: String? = null
) : Parcelable {

    /**
     * Reads in the order written: screen, content id, content label, subsection.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Returns an empty map when `originScreen` is null; otherwise all four keys are present, with
     * missing values as empty strings.
     */
    fun toMap(): Map<String, String> {
        return HashMap<String, String>().apply {
            originScreen?.let { screen ->
                put("origin_screen", screen)
                put("origin_subsection", originSubsection ?: "")
                put("origin_content_id", originContentId ?: "")
                put("origin_content_label", originContentLabel ?: "")
            }
        }
    }

    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        parcel?.writeString(originScreen)
        parcel?.writeString(originContentId)
        parcel?.writeString(originContentLabel)
        parcel?.writeString(originSubsection)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android looks up a static field of that name to rebuild instances from
     * a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ContentOrigin> {
        override fun createFromParcel(parcel: Parcel): ContentOrigin {
            return ContentOrigin(parcel)
        }

        override fun newArray(size: Int): Array<ContentOrigin?> {
            return arrayOfNulls(size)
        }
    }
}
