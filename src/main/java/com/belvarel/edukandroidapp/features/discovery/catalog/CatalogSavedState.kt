/*
 * A Parcelable marker with no fields. Writing stores the single int 1, and CREATOR reads that int
 * back. It builds a new instance when the int is non-zero and returns null when it is zero.
 */
package com.belvarel.edukandroidapp.features.discovery.catalog

import android.os.Parcel
import android.os.Parcelable

class CatalogSavedState : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(1)
  }


  override fun describeContents() = 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CatalogSavedState?> = object : Parcelable.Creator<CatalogSavedState?> {
      override fun createFromParcel(parcel: Parcel): CatalogSavedState? {
        return if (parcel.readInt() != 0) CatalogSavedState() else null
      }

      // Every slot starts as null, which matches the creator's nullable element type.
      override fun newArray(size: Int): Array<CatalogSavedState?> = Array(size, { null })
    }
  }
}
