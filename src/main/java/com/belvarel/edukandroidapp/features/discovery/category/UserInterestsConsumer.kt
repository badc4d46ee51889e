/*
 * Callback for an updated user. It sets isRestricted from whether the user's category interests
 * include the current category, then clears the dirty-user flag. It then recomputes whether more
 * courses can be loaded and redraws the view.
 */
package com.belvarel.edukandroidapp.features.discovery.category

import com.belvarel.edukandroidapp.data.models.User
import io.reactivex.functions.Consumer

/**
 * Handle [User] being updated.
 */
internal class UserInterestsConsumer<T : User>(
    private val viewModel: CategoryPresenter
) : Consumer<T> {

    override fun accept(user: T) {
        viewModel.run {
            val categoryInterestIds = user.categoryInterestIds
            val category = category

            isRestricted = categoryInterestIds.contains(category?.id)
            isUserDirty = false
            // Runs after isRestricted is set, so the recomputation sees the new interest state.
            updateCanLoadMore()

            view?.refreshCourses()
        }
    }
}
