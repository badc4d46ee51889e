/*
 * Holds the final exam's minimum score and passes it through a Parcel as a single float.
 */
package com.belvarel.edukandroidapp.data.models

import android.os.Parcel
import android.os.Parcelable

class FinalExam(val minScore: Float) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes only minScore, the single value the Parcel constructor reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeFloat(minScore)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FinalExam> = object : Parcelable.Creator<FinalExam> {
            override fun createFromParcel(source: Parcel): FinalExam = FinalExam(source)
            override fun newArray(size: Int): Array<FinalExam?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads the float written by writeToParcel, used by CREATOR.
     */
    constructor(source: Parcel): this(source.readFloat())
}
