/*
 * Event for loading more certificates on the profile, reported under the name open_more.
 */
package com.belvarel.edukandroidapp.data.analytics.events

data class LoadMoreCertificates(
    private val screenName: String
) : AnalyticsEvent("open_more", "Profile - load more certificates", screenName)
