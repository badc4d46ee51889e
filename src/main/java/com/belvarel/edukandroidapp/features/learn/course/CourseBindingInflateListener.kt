/*
 * Binds the view inflated from a ViewStub with data binding, stores the binding on the activity
 * and attaches the activity's course view model to it.
 */
package com.belvarel.edukandroidapp.features.learn.course

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil

internal class CourseBindingInflateListener(private val courseActivity: CourseActivity)
    : ViewStub.OnInflateListener {

    override fun onInflate(viewStub: ViewStub?, inflatedView: View?) {
        // The !! throws if inflation reports a null view.
        courseActivity.additionalContentBinding = DataBindingUtil.bind(inflatedView!!)
        courseActivity.additionalContentBinding?.viewModel = courseActivity.courseViewModel
    }
}
