/*
 * Wraps one greeting message as a course-list entry that holds no courses. Parceling writes and
 * reads only that message string.
 */
package com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.presentation

import android.os.Parcel
import android.os.Parcelable
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseList2

class SurveyGreetingItem(val userGreetingMessage: String) : CourseList2, Parcelable {

    /**
     * Reports -1 rather than 0, even though courses is always an empty list.
     */
    override val courseCount: Int get() = -1

    override val courses: List<Any>? get() = emptyList()

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(userGreetingMessage)
        }
    }

    companion object CREATOR : Parcelable.Creator<SurveyGreetingItem> {
        override fun createFromParcel(parcel: Parcel): SurveyGreetingItem {
            // readString returns a nullable value. The assertion throws if the parcel holds no
            // string where writeToParcel puts the message.
            return SurveyGreetingItem(
                    userGreetingMessage = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<SurveyGreetingItem?> {
            return arrayOfNulls(size)
        }
    }
}
