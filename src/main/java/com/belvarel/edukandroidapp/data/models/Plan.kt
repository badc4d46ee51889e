/*
 * Describes a subscription plan with its prices, billing frequency and category count, and parcels
 * it. The parcel constructor reads the fields in writeToParcel's order, with the Boolean carried
 * as 1 or 0.
 */
package com.belvarel.edukandroidapp.data.models

import android.os.Parcel
import android.os.Parcelable

class Plan(val id: Int,
           val name: String,
           val price: Int,
           val priceMonthly: Int,
           val frequencyInMonths: Int,
           val numberOfCategories: Int,
           val includesPartnerContent: Boolean = false) : Parcelable {

    /**
     * True only above the double-plan category count: 3 categories give true, 2 give false.
     */
    val hasOfflineAccess get() = numberOfCategories > NUMBER_OF_CATEGORIES_FOR_DOUBLE

    override fun describeContents() = 0
    companion object {

        const val NUMBER_OF_CATEGORIES_FOR_BASIC = 1
        const val NUMBER_OF_CATEGORIES_FOR_DOUBLE = 2

        @JvmField val CREATOR: Parcelable.Creator<Plan> = object : Parcelable.Creator<Plan> {
            override fun createFromParcel(source: Parcel): Plan = Plan(source)
            override fun newArray(size: Int): Array<Plan?> = arrayOfNulls(size)
        }
    }

    constructor(source: Parcel) : this(source.readInt(),
            source.readString(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt() == 1)

    /**
     * A null dest writes nothing, since every write uses a safe call.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeInt(id)
        dest?.writeString(name)
        dest?.writeInt(price)
        dest?.writeInt(priceMonthly)
        dest?.writeInt(frequencyInMonths)
        dest?.writeInt(numberOfCategories)
        dest?.writeInt(if (includesPartnerContent) 1 else 0)
    }
}
