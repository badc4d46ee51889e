/*
 * Runs once a purpose save succeeds. The view announces the chosen purpose by name, and an
 * onboarding event is tracked with update preferences as its source.
 */
package com.belvarel.edukandroidapp.features.account.update_preferences

import com.belvarel.edukandroidapp.data.analytics.events.OnboardingEvents
import com.belvarel.edukandroidapp.data.models.Purpose
import io.reactivex.functions.Consumer

internal class PurposeSaveConsumer(private val viewModel: UpdatePreferencesPresenter,
                                   private val purpose: Purpose) : Consumer<Any> {
    /**
     * The emitted value is ignored; the purpose captured at construction is the one reported.
     */
    override fun accept(t: Any) {
        viewModel.view.showPurposeSelected(purpose.name)
        viewModel.tracker.trackEvent(
                OnboardingEvents.ChosePurpose(
                        viewModel.view.screenName(),
                        purpose,
                        OnboardingEvents.EventSource.updatePreferences()
                )
        )
    }
}
