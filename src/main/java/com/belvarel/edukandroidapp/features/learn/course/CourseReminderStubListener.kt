package com.belvarel.edukandroidapp.features.learn.course

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil

internal class CourseReminderStubListener(private val courseActivity: CourseActivity)
    : ViewStub.OnInflateListener {

    override fun onInflate(viewStub: ViewStub?, inflatedView: View?) {
        courseActivity.reminderBinding = DataBindingUtil.bind(inflatedView!!)
        courseActivity.reminderBinding?.viewModel = courseActivity.courseViewModel
        courseActivity.reminderBinding?.handler = courseActivity
        courseActivity.courseInterestBanner = CourseInterestBanner(courseActivity,
                courseActivity.courseViewModel,
                courseActivity.binding.rootLayout,
                courseActivity.reminderBinding!!)
        courseActivity.courseCountdownTimer =
                CountdownTimer(courseActivity.reminderBinding!!.courseInterestCountdown)
        courseActivity.hideEnrollmentMenuItem()
        courseActivity.setupCourseInterest()
        courseActivity.updateFinalExamTimer()
        courseActivity.onAction()
    }
}
