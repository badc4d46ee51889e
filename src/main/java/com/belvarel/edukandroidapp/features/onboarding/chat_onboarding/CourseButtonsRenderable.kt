/*
 * Fills the course row with one card per course held by the presenter, in iteration order.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import trikita.anvil.Anvil

internal class CourseButtonsRenderable(val parent: CourseScrollRenderable) : Anvil.Renderable {
    override fun view() {
        parent.chatView.chatOnboardingViewModel.courses.forEach { course ->
            parent.chatView.renderCourseCard(course)
        }
    }
}
