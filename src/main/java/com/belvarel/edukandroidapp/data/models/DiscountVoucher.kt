/*
 * Maps a discount voucher from JSON with Gson into nullable backing fields, and the public getters
 * replace any null with a fixed default. The hand-written Parcelable code keeps null apart from a
 * real value: each nullable number or flag is preceded by a presence marker, and createFromParcel
 * must read the fields in exactly the order writeToParcel writes them.
 */
package com.belvarel.edukandroidapp.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DiscountVoucher(
        @SerializedName("active")
        private val _active: Boolean? = DEFAULT_ACTIVE,
        @SerializedName("discount_amount_cents")
        private val _discountAmountCents: Int? = DEFAULT_DISCOUNT_AMOUNT_CENTS,
        @SerializedName("invitation_url")
        private val _invitationUrl: String? = DEFAULT_INVITATION_URL
): Parcelable {
    /**
     * A missing "active" reads as false, a missing amount as 0, and a missing URL as "".
     */
    val active: Boolean
        get() = _active ?: DEFAULT_ACTIVE

    val discountAmountCents: Int
        get() = _discountAmountCents ?: DEFAULT_DISCOUNT_AMOUNT_CENTS

    val invitationUrl: String
        get() = _invitationUrl ?: DEFAULT_INVITATION_URL

    override fun describeContents() = 0

    /**
     * Layout: an int marker (1 present, 0 absent), followed by the value only when present; this
     * repeats for the amount, and the URL is written last as a nullable string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write active boolean
        if (_active != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (_active) 1 else 0)
        }
        else {
            parcel.writeInt(0)
        }

        // Write discountAmountCents
        if (_discountAmountCents != null) {
            parcel.writeInt(1)
            parcel.writeInt(_discountAmountCents)
        }
        else {
            parcel.writeInt(0)
        }

        // Write invitationUrl
        parcel.writeString(_invitationUrl)
    }

    class Creator : Parcelable.Creator<DiscountVoucher> {
        /**
         * Mirrors writeToParcel: _active = true is written as 1,1 and read back as true, while
         * null is written as a single 0, so no value is read.
         */
        override fun createFromParcel(parcel: Parcel) = DiscountVoucher(
                _active = if (parcel.readInt() != 0) (parcel.readInt() != 0) else null,
                _discountAmountCents = if (parcel.readInt() != 0) (parcel.readInt()) else null,
                _invitationUrl = parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<DiscountVoucher?>(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field that Android's Parcelable lookup expects.
         */
        @JvmField
        val CREATOR = Creator()

        private const val DEFAULT_ACTIVE: Boolean = false
        private const val DEFAULT_DISCOUNT_AMOUNT_CENTS: Int = 0
        private const val DEFAULT_INVITATION_URL: String = ""

    }
}
