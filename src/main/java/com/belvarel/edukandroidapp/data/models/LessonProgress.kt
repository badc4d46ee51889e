/*
 * Holds a lesson's playback position as a time and a percent, and parcels it. The constructor
 * reads an int, a string, an int and a double, the same order writeToParcel writes them, so the
 * two must change together.
 */
package com.belvarel.edukandroidapp.data.models

import android.os.Parcel
import android.os.Parcelable

class LessonProgress(val lessonId: Int = 0, val lessonName: String? = null, val currentTime: Int = 0, val currentPercent: Double = 0.0) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(lessonId)
    dest.writeString(lessonName)
    dest.writeInt(currentTime)
    dest.writeDouble(currentPercent)
  }

  constructor(source: Parcel) : this(source.readInt(), source.readString(), source.readInt(), source.readDouble())

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<LessonProgress> = object : Parcelable.Creator<LessonProgress> {
      override fun createFromParcel(source: Parcel): LessonProgress {
        return LessonProgress(source)
      }

      override fun newArray(size: Int): Array<LessonProgress?> {
        return arrayOfNulls(size)
      }
    }
  }

}
