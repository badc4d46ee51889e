/*
 * Holds stored user preferences; the survey banner shows only while its status is SHOWING.
 */
package com.belvarel.edukandroidapp.data.models

data class UserPreference(
    val entrepreneurJourneyBanner: EntrepreneurJourneyBannerStatus?,
) {
    val shouldShowEntrepreneurSurveyBanner: Boolean get() = entrepreneurJourneyBanner == EntrepreneurJourneyBannerStatus.SHOWING
}
