package com.belvarel.edukandroidapp.features.learn.course

import android.view.View
import c.b.a.a.b.i_2

class ToolbarVisibilityListener(private val activity: CourseActivity) : i_2 {
    override fun a() {
        activity.binding.toolbar.visibility = View.GONE
    }

    override fun b() {
        activity.binding.toolbar.visibility = View.VISIBLE
    }
}
