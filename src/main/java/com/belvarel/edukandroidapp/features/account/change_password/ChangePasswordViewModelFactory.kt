/*
 * Builds the change-password view model from the view given at construction and a repository
 * supplied per call.
 */
package com.belvarel.edukandroidapp.features.account.change_password

import com.belvarel.edukandroidapp.data.services.UserRepository

class ChangePasswordViewModelFactory(
        private val changePasswordView: ChangePasswordView
) {
    /**
     * Returns a new view model on each call, and all of them share the same view.
     */
    fun createViewModel(userService: UserRepository): ChangePasswordViewModel {
        return ChangePasswordViewModel(
                changePasswordView,
                userService
        )
    }
}
