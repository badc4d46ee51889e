/*
 * Makes SurveyResult Parcelable. The profile is written as its class name and rebuilt from that
 * name, and four ints follow in field order.
 */
package com.belvarel.edukandroidapp.entrepreneur.survey.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * The result of the entrepreneur survey: the profile, the score out of [maxScore], and the string resources
 * naming the strongest and the weakest area.
 */
data class SurveyResult(
    val profile: EntrepreneurProfileValue?,
    val score: Int,
    val maxScore: Int,
    val strengthAreaRes: Int,
    val weaknessAreaRes: Int
) : Parcelable {

    /**
     * Must read in exactly the order writeToParcel writes: the name, then score, maxScore,
     * strengthAreaRes and weaknessAreaRes.
     */
    constructor(parcel: Parcel) : this(
        profileNamed(parcel.readString()),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A missing profile is written as a null string, which profileNamed turns back into null.
        parcel.writeString(profile?.javaClass?.name)
        parcel.writeInt(score)
        parcel.writeInt(maxScore)
        parcel.writeInt(strengthAreaRes)
        parcel.writeInt(weaknessAreaRes)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * A result with no profile, a zero score, a zero maximum and zero resource ids.
         */
        fun empty() = SurveyResult(null, 0, 0, 0, 0)

        /**
         * Only the three listed class names map back to new instances. Any other name, or null,
         * yields null.
         */
        private fun profileNamed(name: String?): EntrepreneurProfileValue? = when (name) {
            TrailBlazerProfile::class.java.name -> TrailBlazerProfile()
            DreamerProfile::class.java.name -> DreamerProfile()
            HardWorkerProfile::class.java.name -> HardWorkerProfile()
            else -> null
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<SurveyResult> {
            override fun createFromParcel(parcel: Parcel) = SurveyResult(parcel)

            override fun newArray(size: Int) = arrayOfNulls<SurveyResult>(size)
        }
    }
}
