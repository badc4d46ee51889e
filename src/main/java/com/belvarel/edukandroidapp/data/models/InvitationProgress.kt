/*
 * Carries the JSON fields "maximum" and "current" of a friend-invitation count and moves them
 * through an Android Parcel. Both backing values may be null, and the public getters turn null
 * into 0. The parcel code keeps null apart from 0 with a presence flag written before each field.
 */
package com.belvarel.edukandroidapp.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InvitationProgress(
        @SerializedName("maximum") private val _maximumNumberOfDiscounts: Int? = DEFAULT_MAXIMUM_NUMBER_OF_DISCOUNTS,
        @SerializedName("current") private val _numberOfSubscribedFriends: Int? = DEFAULT_NUMBER_OF_SUBSCRIBED_FRIENDS) : Parcelable {

    companion object {
        private const val DEFAULT_MAXIMUM_NUMBER_OF_DISCOUNTS = 0
        private const val DEFAULT_NUMBER_OF_SUBSCRIBED_FRIENDS = 0

        @JvmField
        val CREATOR = object : Parcelable.Creator<InvitationProgress> {
            override fun createFromParcel(source: Parcel) = InvitationProgress(source)
            override fun newArray(size: Int) = arrayOfNulls<InvitationProgress>(size)
        }
    }

    val maximumNumberOfDiscounts: Int
        get() = _maximumNumberOfDiscounts ?: 0

    val numberOfSubscribedFriends: Int
        get() = _numberOfSubscribedFriends ?: 0

    /**
     * Reads in the order writeToParcel writes: for each field a flag int, then the value only when
     * the flag is nonzero. Arguments are evaluated left to right, so the first field is read fully
     * before the second.
     */
    private constructor(source: Parcel) : this(
            if (source.readInt() != 0) source.readInt() else null,
            if (source.readInt() != 0) source.readInt() else null)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (_maximumNumberOfDiscounts != null) {
            dest.writeInt(1)
            dest.writeInt(_maximumNumberOfDiscounts)
        } else {
            dest.writeInt(0)
        }
        if (_numberOfSubscribedFriends != null) {
            dest.writeInt(1)
            dest.writeInt(_numberOfSubscribedFriends)
        } else {
            dest.writeInt(0)
        }
    }
}
