package com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.presentation

import android.os.Parcel
import android.os.Parcelable
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseCollectionItem

class SurveyGreetingItem(val userGreetingMessage: String) : CourseCollectionItem, Parcelable {

    override fun getCourseCount(): Int = -1

    override fun getCourses(): List<Course> = emptyList()

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(userGreetingMessage)
        }
    }

    companion object CREATOR : Parcelable.Creator<SurveyGreetingItem> {
        override fun createFromParcel(parcel: Parcel): SurveyGreetingItem {
            return SurveyGreetingItem(
                    userGreetingMessage = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<SurveyGreetingItem?> {
            return arrayOfNulls(size)
        }
    }
}
