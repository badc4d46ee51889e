/*
 * Dagger subcomponent that injects PresentationActivity using bindings from PresentationModule.
 */
package com.belvarel.edukandroidapp.features.onboarding.presentation

import dagger.Subcomponent

@Subcomponent(modules = arrayOf(PresentationModule::class))
interface PresentationInjector {
    fun inject(activity: PresentationActivity)
}
