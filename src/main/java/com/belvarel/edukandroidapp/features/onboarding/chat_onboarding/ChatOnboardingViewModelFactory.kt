/*
 * Builds the chat onboarding presenter from the session, category, course, enrollment, purpose and
 * user services. The factory holds no state, so each call returns a new ChatOnboardingPresenter.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.services.CategoryService
import com.belvarel.edukandroidapp.data.services.CourseService
import com.belvarel.edukandroidapp.data.services.EnrollmentService
import com.belvarel.edukandroidapp.data.services.PurposeService
import com.belvarel.edukandroidapp.data.services.UserRepository

class ChatOnboardingViewModelFactory {
    fun createViewModel(
            sessionManager: SessionManager,
            categoryService: CategoryService,
            catalogService: CourseService,
            enrollmentService: EnrollmentService,
            purposeService: PurposeService,
            userService: UserRepository
    ): ChatOnboardingPresenter {
        // Arguments are passed by position, so their order has to match the
        // ChatOnboardingPresenter constructor.
        return ChatOnboardingPresenter(sessionManager, categoryService, catalogService, enrollmentService, purposeService, userService)
    }
}
