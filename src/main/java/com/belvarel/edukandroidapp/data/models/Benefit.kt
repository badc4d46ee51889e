/*
 * Holds a benefit with its trial period, amount and optional type, and moves it between Android
 * components through a Parcel. The secondary constructor rebuilds an instance by reading values in
 * the same sequence writeToParcel writes them. Gson maps the JSON value "Desconto" onto the single
 * enum constant.
 */
package com.belvarel.edukandroidapp.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Benefit(
    val name: String,
    val trialPeriod: Int,
    val trialTypePeriod: String?,
    val percentual: Boolean = true,
    val type: Type?,
    val amount: Int
) : Parcelable {
  /**
   * Reads values in exactly the order writeToParcel writes them, so reordering either side alone
   * shifts every later value; name is asserted non-null here.
   */
  constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      parcel.readInt(),
      parcel.readString(),
      parcel.readInt() != 0,
      if (parcel.readInt() != 0) Type.valueOf(parcel.readString()!!) else null,
      parcel.readInt()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(name)
    parcel.writeInt(trialPeriod)
    parcel.writeString(trialTypePeriod)
    parcel.writeInt(if (percentual) 1 else 0)

    // The nullable type goes out as a 1/0 presence flag, followed by the enum name only when
    // present, which is why the constructor checks the flag before calling Type.valueOf.
    if(type != null) {
      parcel.writeInt(1)
      parcel.writeString(type.name)
    } else {
      parcel.writeInt(0)
    }

    parcel.writeInt(amount)
  }

  override fun describeContents(): Int = 0

  enum class Type {
    @SerializedName("Desconto") DISCOUNT
  }

  companion object CREATOR : Parcelable.Creator<Benefit> {
    override fun createFromParcel(parcel: Parcel): Benefit = Benefit(parcel)

    override fun newArray(size: Int): Array<Benefit?> = arrayOfNulls(size)
  }
}
