/*
 * Carries a banner's title and message between Android components as a Parcelable. The Parcel
 * constructor reads the two strings in the same order that writeToParcel writes them, title then
 * message, so that order must stay the same on both sides.
 */
package com.belvarel.edukandroidapp.data.models

import android.os.Parcel
import android.os.Parcelable

data class EarlyRenewalBanner(
    val title: String,
    val message: String
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(message)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, as Parcelable requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EarlyRenewalBanner> = object : Parcelable.Creator<EarlyRenewalBanner> {
            override fun createFromParcel(source: Parcel): EarlyRenewalBanner = EarlyRenewalBanner(source)
            override fun newArray(size: Int): Array<EarlyRenewalBanner?> = arrayOfNulls(size)
        }
    }
}
