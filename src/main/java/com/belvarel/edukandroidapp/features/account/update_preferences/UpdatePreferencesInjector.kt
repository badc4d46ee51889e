/*
 * Dagger subcomponent that builds its graph from the preferences module and injects the activity.
 */
package com.belvarel.edukandroidapp.features.account.update_preferences

import dagger.Subcomponent

@Subcomponent(modules = [UpdatePreferencesModule::class])
interface UpdatePreferencesInjector {
    fun inject(updatePreferencesActivity: UpdatePreferencesActivity)
}
