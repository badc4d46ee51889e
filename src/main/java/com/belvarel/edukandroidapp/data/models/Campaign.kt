/*
 * Wraps a campaign code, its name, an optional validity date and a validity flag together with its
 * Benefit, and parcels them in a fixed order.
 */
package com.belvarel.edukandroidapp.data.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class Campaign(
    val code: String,
    val name: String,
    val validity: Date?,
    val valid: Boolean = true,
    val benefit: Benefit
) : Parcelable {
  /**
   * The benefit is read inline from the same parcel right after the valid flag, with no presence
   * marker, so benefit must never be null when written.
   */
  constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readSerializable() as Date?,
      parcel.readInt() != 0,
      Benefit.CREATOR.createFromParcel(parcel)
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(code)
    parcel.writeString(name)
    parcel.writeSerializable(validity)
    parcel.writeInt(if (valid) 1 else 0)
    benefit.writeToParcel(parcel, 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Campaign> {
    override fun createFromParcel(parcel: Parcel): Campaign {
      return Campaign(parcel)
    }

    override fun newArray(size: Int): Array<Campaign?> {
      return arrayOfNulls(size)
    }
  }
}
