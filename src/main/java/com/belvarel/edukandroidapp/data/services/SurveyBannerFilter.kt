/*
 * Maps fetched user preferences to their entrepreneur survey banner flag; SurveyDisplayMapper
 * applies it to the remote preferences stream.
 */
package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.models.UserPreference
import io.reactivex.functions.Function

internal object SurveyBannerFilter : Function<UserPreference, Boolean> {
    override fun apply(preferences: UserPreference): Boolean {
        return preferences.shouldShowEntrepreneurSurveyBanner
    }
}
