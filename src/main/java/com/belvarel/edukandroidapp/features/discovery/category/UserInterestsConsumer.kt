package com.belvarel.edukandroidapp.features.discovery.category

import com.belvarel.edukandroidapp.data.models.User
import e.b.d.f

/**
 * Handle [User] being updated.
 */
internal class UserInterestsConsumer<in T : User>(
    private val viewModel: CategoryPresenter
) : f<T> {

    override fun accept(user: T) {
        viewModel.run {
            val categoryInterestIds = user.categoryInterestIds
            val category = category

            setRestricted(categoryInterestIds.contains(category?.id))
            setUserDirty(false)
            updateCanLoadMore()

            view?.refreshCourses()
        }
    }
}
