/*
 * Carries a voucher's status flags, its last update time, a status reason and an optional Campaign
 * across a Parcel. The constructor and writeToParcel share one field order, and the nested
 * campaign is written inline behind a presence flag.
 */
package com.belvarel.edukandroidapp.data.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class Voucher(
    val hashedCode: String?,
    val used: Boolean = false,
    val fullyUsed: Boolean = false,
    val expired: Boolean = false,
    val valid: Boolean = false,
    var updatedAt: Date,
    val statusReason: String?,
    val campaign: Campaign?
) : Parcelable {
  /**
   * Reads the fields in writeToParcel's order; updatedAt is cast to a non-null Date, so a null
   * written there would fail on read.
   */
  constructor(parcel: Parcel) : this(
      parcel.readString(),
      parcel.readInt() != 0,
      parcel.readInt() != 0,
      parcel.readInt() != 0,
      parcel.readInt() != 0,
      parcel.readSerializable() as Date,
      parcel.readString(),
      if (parcel.readInt() != 0) Campaign.CREATOR.createFromParcel(parcel) else null
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(hashedCode)
    parcel.writeInt(if (used) 1 else 0)
    parcel.writeInt(if (fullyUsed) 1 else 0)
    parcel.writeInt(if (expired) 1 else 0)
    parcel.writeInt(if (valid) 1 else 0)
    parcel.writeSerializable(updatedAt)
    parcel.writeString(statusReason)
    // writeInt returns Unit, so also yields the campaign and the elvis branch only runs when
    // campaign is null, writing flag 0 with no campaign data.
    campaign?.also {
      parcel.writeInt(1)
      it.writeToParcel(parcel, 0)
    } ?: parcel.writeInt(0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Voucher> {
    override fun createFromParcel(parcel: Parcel): Voucher {
      return Voucher(parcel)
    }

    override fun newArray(size: Int): Array<Voucher?> {
      return arrayOfNulls(size)
    }
  }
}
