/*
 * Holds one dated showing of a transmission, with its reprise and exclusive flags, and writes it
 * to a Parcel as two serialized dates followed by two 0/1 ints, read back in the same order.
 */
package com.belvarel.edukandroidapp.data.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class TransmissionEvent(
    val startAt: Date,
    val endAt: Date,
    val reprise: Boolean,
    val exclusive: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun describeContents(): Int = 0

    /**
     * Milliseconds until five minutes before startAt; a start ten minutes away gives 300000, and
     * the value turns negative within the last five minutes.
     */
    fun getRemainingMsToTransmission(): Long =
        startAt.time - Date().time - RELEASE_TIME_GAP_IN_MS

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(startAt)
        parcel.writeSerializable(endAt)
        parcel.writeInt(if (reprise) 1 else 0)
        parcel.writeInt(if (exclusive) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TransmissionEvent> {
        // Millis
        private const val RELEASE_TIME_GAP_IN_MS = 5 * 60_000
        override fun createFromParcel(parcel: Parcel): TransmissionEvent = TransmissionEvent(parcel)
        override fun newArray(size: Int): Array<TransmissionEvent?> = arrayOfNulls(size)
    }
}
