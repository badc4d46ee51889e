/*
 * Runs after a category toggle succeeds. It tells the view which category changed and logs a
 * matching discovery analytics event.
 */
package com.belvarel.edukandroidapp.features.account.update_preferences

import com.belvarel.edukandroidapp.data.analytics.events.DiscoveryEvents
import com.belvarel.edukandroidapp.data.models.Category
import io.reactivex.functions.Consumer

internal class CategoryToggleConsumer(private val viewModel: UpdatePreferencesPresenter,
                                      private val enabled: Boolean,
                                      private val category: Category) : Consumer<Boolean> {
    /**
     * The emitted value is ignored; only the flag and category captured at construction decide
     * what happens.
     */
    override fun accept(t: Boolean?) {
        // A true flag leads to the removal message and event, and false leads to the added message
        // and event.
        if (enabled) {
            viewModel.view.showCategoryRemoved(category.name)
            // Both events carry the current screen name, the category id as text, the category
            // name and the preferences screen name.
            viewModel.tracker.trackEvent(
                    DiscoveryEvents.RemovedCategoryFromPreferencesEvent(
                            viewModel.view.screenName(),
                            category.id.toString(),
                            category.name,
                            DiscoveryEvents.ScreenNames.updatePreferences()
                    )
            )
        } else {
            viewModel.view.showCategoryAdded(category.name)
            viewModel.tracker.trackEvent(
                    DiscoveryEvents.AddedCategoryToPreferencesEvent(
                            viewModel.view.screenName(),
                            category.id.toString(),
                            category.name,
                            DiscoveryEvents.ScreenNames.updatePreferences()
                    )
            )
        }
    }
}
