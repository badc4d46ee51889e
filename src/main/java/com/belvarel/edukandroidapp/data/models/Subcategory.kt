/*
 * Parcelable subcategory with a color string, an optional image URL and an optional course list.
 * color() turns the stored string into an Android color int. writeToParcel and
 * CREATOR.createFromParcel must mirror each other field by field, including the flag that
 * separates a null course list from an empty one.
 */
package com.belvarel.edukandroidapp.data.models

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

class Subcategory(
    val id: Int = 0,
    val name: String = "",
    val color: String = "",
    val imageUrl: String? = "",
    var courses: List<Course>? = ArrayList(),
    val courseCount: Int = 0
) : Parcelable {

    /**
     * Blank strings fall back to cyan. Otherwise Color.parseColor parses strings such as "#FF8800"
     * and throws IllegalArgumentException on strings it cannot read.
     */
    fun color(): Int {
        return if (color.isBlank()) {
            DEFAULT_COLOR
        } else Color.parseColor(color)

    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(color)
        dest.writeString(imageUrl)
        val courses = courses
        // Writes the flag 1, then the size, then each course, or only 0 when the list is null. An
        // empty list writes 1 and 0, so it reads back as empty rather than null.
        if (courses != null) {
            dest.writeInt(1)
            dest.writeInt(courses.size)
            for (course in courses) {
                course.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(courseCount)
    }

    companion object {
        private const val DEFAULT_COLOR = Color.CYAN

        @JvmField
        val CREATOR: Parcelable.Creator<Subcategory> = object : Parcelable.Creator<Subcategory> {
            override fun createFromParcel(source: Parcel): Subcategory {
                return Subcategory(
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString(),
                    if (source.readInt() != 0) {
                        var count = source.readInt()
                        val courses = ArrayList<Course>(count)
                        while (count != 0) {
                            courses.add(Course.CREATOR.createFromParcel(source) as Course)
                            count--
                        }
                        courses
                    } else null,
                    source.readInt()
                )
            }

            override fun newArray(size: Int): Array<Subcategory?> = arrayOfNulls(size)
        }
    }
}
