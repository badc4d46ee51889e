/*
 * Dagger module that builds the screen's view model from the given view and an injected
 * UserRepository.
 */
package com.belvarel.edukandroidapp.features.account.recover_password

import com.belvarel.edukandroidapp.data.services.UserRepository
import dagger.Module
import dagger.Provides

@Module
class RecoverPasswordModule(private val view: RecoverPasswordView) {

    @Provides
    fun provideViewModel(userService: UserRepository) = RecoverPasswordViewModel(view, userService)
}
