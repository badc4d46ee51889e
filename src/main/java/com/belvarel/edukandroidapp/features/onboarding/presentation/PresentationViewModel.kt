/*
 * Handles onboarding actions from the bound layout and sends results to whichever PresentationView
 * is attached. The activity attaches in onStart and detaches in onStop. Calls made with no view do
 * nothing, except skipLogin, which requires one. Facebook login chains the service's login stream,
 * the FacebookLoginMapper request, and consumers observed on the main thread.
 */
package com.belvarel.edukandroidapp.features.onboarding.presentation

import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.analytics.events.DiscoveryEvents
import com.belvarel.edukandroidapp.data.analytics.events.OnboardingEvents
import com.belvarel.edukandroidapp.data.services.FacebookLoginService
import com.belvarel.edukandroidapp.data.services.UserRepository
import io.reactivex.android.schedulers.AndroidSchedulers

class PresentationViewModel(internal val tracker: AnalyticsManager, val userService: UserRepository,
                            private val facebookService: FacebookLoginService, private val sessionManager: SessionManager) {

    internal var view: PresentationView? = null

    fun attachView(view: PresentationView) {
        this.view = view
        // The first-open event is sent only while the session manager's flag is unset, tagged with
        // the screen that attaches first.
        if (!sessionManager.isFirstOpenTracked()) {
            tracker.trackEvent(DiscoveryEvents.FirstOpenEvent(view.screenName()))
            sessionManager.markFirstOpenTracked()
        }
    }

    fun detachView() {
        this.view = null
    }

    fun skipLogin() {
        tracker.trackEvent(OnboardingEvents.ChoseEmailLogin(view!!.screenName()))
        view?.openHome()
    }

    fun openSignUp() {
        view?.openAuth(true)
    }

    fun startFacebookLogin() {
        // With no attached view, neither tracking nor login starts.
        view?.let { it ->
            tracker.trackEvent(OnboardingEvents.TryLogin(it.screenName(), OnboardingEvents.keys.source))
            // The consumers are given this view model rather than the view.
            facebookService.observeLogin()
                    .flatMap(FacebookLoginMapper(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(LoginSuccessConsumer(this), LoginErrorConsumer(this))
        }
    }
}
