/*
 * Dagger module that builds LoginViewModel from UserRepository, AbTestRepository and
 * SessionManager, all supplied by the graph. The provider carries no scope annotation, so each
 * injection receives a new instance.
 */
package com.belvarel.edukandroidapp.features.account.login

import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.services.AbTestRepository
import com.belvarel.edukandroidapp.data.services.UserRepository

import dagger.Module
import dagger.Provides

@Module
class LoginModule {

    @Provides
    fun createLoginViewModel(userService: UserRepository,
                             abTestService: AbTestRepository,
                             sessionManager: SessionManager): LoginViewModel {
        return LoginViewModel(userService, abTestService, sessionManager)
    }
}
