package com.belvarel.edukandroidapp.features.onboarding.presentation

import com.belvarel.edukandroidapp.data.analytics.events.OnboardingEvents
import com.belvarel.edukandroidapp.data.datasources.remote.UserResponseBody
import io.reactivex.functions.Consumer

/**
 * Once the login is successful we track an event and hide the loading. After that we start the main
 * feature of the app.
 */
internal class LoginSuccessConsumer(private val viewModel: PresentationViewModel) : Consumer<UserResponseBody> {

    override fun accept(body: UserResponseBody) {
        // With no view attached the result is dropped, so no event is tracked and navigation never
        // happens.
        val view = viewModel.view ?: return
        // A null newUser counts as an existing user and is tracked as a login.
        if (body.newUser == true) {
            viewModel.tracker.trackEvent(
                    OnboardingEvents.SignedUp(view.screenName(), OnboardingEvents.keys.source))
        } else {
            viewModel.tracker.trackEvent(
                    OnboardingEvents.LoggedIn(view.screenName(), OnboardingEvents.keys.source))
        }
        viewModel.view?.hideLoading()
        viewModel.view?.proceedToMain()
    }
}
