/*
 * Models a course category with a hex colour and an optional course list, and parcels it with its
 * courses nested. writeToParcel and CREATOR must agree field by field: five scalars, a presence
 * flag for the list, then its size and each Course in Course's own parcel format.
 */
package com.belvarel.edukandroidapp.data.models

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

open class Category(val id: Int = 0, val name: String = "", val color: String = "#00000000", val imageUrl: String? = "", val courseCount: Int = 0, var courses: MutableList<Course>? = mutableListOf()) : Parcelable {

    /**
     * Parses the stored colour string with Color.parseColor, which throws on a malformed string;
     * the default "#00000000" gives 0.
     */
    fun color() = Color.parseColor(color)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(color)
        parcel.writeString(imageUrl)
        parcel.writeInt(courseCount)
        // A present list writes flag 1, then its size, then each course; a null list writes only
        // 0, so null and empty (1 then 0) stay distinct.
        courses?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, 0)
            }
        } ?: run {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {
            override fun createFromParcel(inParcel: Parcel): Category {
                return Category(
                    inParcel.readInt(),
                    inParcel.readString(),
                    inParcel.readString(),
                    inParcel.readString(),
                    inParcel.readInt(),
                    if (inParcel.readInt() != 0) {
                        val size = inParcel.readInt()
                        ArrayList<Course>(size).apply {
                            for (i in 1..size)
                                add(Course.CREATOR.createFromParcel(inParcel))
                        }
                    } else null
                )
            }

            override fun newArray(size: Int): Array<Category?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Named integer constants for specific category ids.
     */
    class CategoryIds {
        companion object {
            const val BELEZA_E_ESTETICA = 2
            const val GASTRONOMIA = 6
            const val DESIGN_E_FOTOGRAFIA = 7
            const val VARIEDADES = 8
            const val ARTESANATO = 9
            const val MODA = 10
            const val NEGOCIOS = 11
            const val ODONTOLOGIA = 12
        }
    }

}
