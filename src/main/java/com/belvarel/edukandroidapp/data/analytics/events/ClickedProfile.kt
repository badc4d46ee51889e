/*
 * Event for a click on the profile from the given screen.
 */
package com.belvarel.edukandroidapp.data.analytics.events

data class ClickedProfile(
    private val screenName: String
) : AnalyticsEvent("clicked_profile", "Profile - clicked profile", screenName)
