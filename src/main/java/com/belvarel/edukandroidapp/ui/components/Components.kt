package com.belvarel.edukandroidapp.ui.components

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.ui.components.buttons.standard.ScreenContainer as Buttons
import trikita.anvil.DSL

object Components {
    object ScreenContainer {
        fun show(attributes: () -> Unit) = Buttons.primaryButton(attributes)
    }

    /** The save toggle of a course card: a heart, on when the user is enrolled; a tap saves or removes the course. */
    fun show(course: Course, listener: CourseActionListener, attributes: () -> Unit) {
        DSL.imageView {
            attributes()
            DSL.imageResource(if (course.enrolled()) R.drawable.ic_action_heart_on else R.drawable.ic_action_heart_off)
            DSL.onClick { if (course.enrolled()) listener.onCourseRemoved(course) else listener.onCourseSaved(course) }
        }
    }
}
