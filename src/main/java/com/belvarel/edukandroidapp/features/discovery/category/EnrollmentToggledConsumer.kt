/*
 * Callback for a successful add or remove of the current category in the user's preferences. It
 * clears the presenter's dirty-user flag and re-derives isRestricted from the signed-in user's
 * category interests. It then redraws the view, shows the added or removed toast, and reports an
 * added or removed analytics event built from the screen and category. It finishes with
 * showNoCoursesMessage, which in CategoryActivity sets the forceUpdate result for the caller.
 */
package com.belvarel.edukandroidapp.features.discovery.category

import com.belvarel.edukandroidapp.data.analytics.events.DiscoveryEvents
import io.reactivex.functions.Consumer

/**
 * Handle response of category enrollment toggled.
 */
internal class EnrollmentToggledConsumer<T : Boolean>(
        private val viewModel: CategoryPresenter,
        private val enrolling: Boolean
) : Consumer<T> {

    override fun accept(result: T) {
        viewModel.isUserDirty = false
        // isRestricted is true only when a user is signed in and their interest ids contain this
        // category's id; with no user it is false.
        viewModel.isRestricted = viewModel.sessionManager.currentUser.let {
            it?.categoryInterestIds?.contains(viewModel.category?.id) ?: false
        }

        viewModel.view?.refreshCourses()
        viewModel.view?.showPreferencesMessage(enrolling)

        if (enrolling) {
            // The event records the screen name, the category id as a string and the category
            // name, plus the catalog screen name.
            viewModel.view?.showSurveyResult(DiscoveryEvents.AddedCategoryToPreferencesEvent(
                    viewModel.view!!.screenName(),
                    viewModel.category!!.id.toString(),
                    viewModel.category!!.name, DiscoveryEvents.getCatalogScreenName()))
        } else {
            viewModel.view?.showSurveyResult(DiscoveryEvents.RemovedCategoryFromPreferencesEvent(
                    viewModel.view!!.screenName(),
                    viewModel.category!!.id.toString(),
                    viewModel.category!!.name, DiscoveryEvents.getCatalogScreenName()))
        }

        viewModel.view?.showNoCoursesMessage()
    }
}
