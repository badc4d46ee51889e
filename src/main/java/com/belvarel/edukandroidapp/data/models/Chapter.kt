/*
 * Chapter carries an id, a name and an optional list of lessons, and is turned into a Parcel and
 * back. writeToParcel writes the id, the name, a presence flag, then a count and each lesson;
 * createFromParcel must read them in exactly that order, or every later value is misread. A null
 * lesson list comes back null, while an empty one comes back empty.
 */
package com.belvarel.edukandroidapp.data.models

import android.os.Parcel
import android.os.Parcelable

class Chapter(
        val id: Int = 0,
        val name: String = "",
        val lessons: List<Lesson>? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Chapter> {
        override fun createFromParcel(source: Parcel): Chapter {
            val id = source.readInt()
            val name = source.readString()
            // The flag keeps null apart from an empty list: a list of size 0 writes 1 then 0.
            val hasLessons = source.readInt() != 0
            val lessonsArray = if (hasLessons) {
                ArrayList<Lesson>().let { lessons ->
                    repeat(source.readInt()) {
                        lessons.add(Lesson.CREATOR.createFromParcel(source))
                    }
                    lessons
                }
            } else {
                null
            }

            return Chapter(
                    id,
                    name,
                    lessonsArray
            )
        }

        override fun newArray(size: Int): Array<Chapter?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            writeString(name)
            val hasLessons = lessons != null
            if (hasLessons) {
                writeInt(1)
                writeInt(lessons!!.size)
                lessons.forEach { it.writeToParcel(this, 0) }
            } else {
                writeInt(0)
            }
        }
    }
}
