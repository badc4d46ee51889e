/*
 * Runs once the enrollment ViewStub inflates. It binds the view, sets the view model and the
 * activity as its handler, creates the interest banner and countdown timer on the activity, and
 * then updates the menu item, banner content, timer and action state.
 */
package com.belvarel.edukandroidapp.features.learn.course

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil

internal class CourseReminderStubListener(private val courseActivity: CourseActivity)
    : ViewStub.OnInflateListener {

    override fun onInflate(viewStub: ViewStub?, inflatedView: View?) {
        courseActivity.enrollmentBinding = DataBindingUtil.bind(inflatedView!!)
        courseActivity.enrollmentBinding?.viewModel = courseActivity.courseViewModel
        courseActivity.enrollmentBinding?.handler = courseActivity
        // Both constructors below take enrollmentBinding with !!, so they must run after the
        // binding is assigned above.
        courseActivity.certificateListener = CourseInterestBanner(courseActivity,
                courseActivity.courseViewModel,
                courseActivity.binding.contentLayout,
                courseActivity.enrollmentBinding!!)
        courseActivity.finalExamListener =
                CountdownTimer(courseActivity.enrollmentBinding!!.courseInterestCountdown)
        courseActivity.hideEnrollmentMenuItem()
        courseActivity.certificateListener?.showInterestContent()
        courseActivity.updateFinalExamTimer()
        courseActivity.onAction()
    }
}
