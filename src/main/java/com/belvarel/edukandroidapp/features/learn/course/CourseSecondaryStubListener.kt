/*
 * Binds the view inflated from the secondary ViewStub as the activity's finalExamBinding and
 * passes it the view model's course as it stands at inflation time.
 */
package com.belvarel.edukandroidapp.features.learn.course

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil

internal class CourseSecondaryStubListener(private val courseActivity: CourseActivity)
    : ViewStub.OnInflateListener {

    override fun onInflate(viewStub: ViewStub?, inflatedView: View?) {
        courseActivity.finalExamBinding = DataBindingUtil.bind(inflatedView!!)
        courseActivity.finalExamBinding?.setCourse(courseActivity.courseViewModel.course)
    }
}
