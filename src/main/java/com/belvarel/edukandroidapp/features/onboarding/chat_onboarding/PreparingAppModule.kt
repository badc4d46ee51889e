/*
 * Dagger module that supplies a new PreparingAppViewModel for each injection, because the provider
 * is unscoped.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import dagger.Module
import dagger.Provides

@Module
class PreparingAppModule {
    @Provides
    fun createPreparingAppViewModel(): PreparingAppViewModel {
        return PreparingAppViewModel()
    }
}
