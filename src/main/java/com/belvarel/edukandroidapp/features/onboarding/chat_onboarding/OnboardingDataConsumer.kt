/*
 * Receives the zipped purposes and categories from attach, stores them on the presenter, clears
 * canProceed, moves to step 1 so that proceed can start, and refreshes the view.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import com.belvarel.edukandroidapp.data.models.Category
import com.belvarel.edukandroidapp.data.models.Purpose
import io.reactivex.functions.Consumer

internal class OnboardingDataConsumer(private val presenter: ChatOnboardingPresenter, private val view: ChatOnboardingView) : Consumer<Pair<List<Purpose>, List<Category>>> {
    override fun accept(pair: Pair<List<Purpose>, List<Category>>) {
        presenter.purposes = pair.first
        presenter.categories = pair.second
        presenter.canProceed = false
        presenter.step = 1
        view.refresh()
    }
}
