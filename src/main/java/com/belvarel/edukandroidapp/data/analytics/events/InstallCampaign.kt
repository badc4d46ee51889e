package com.belvarel.edukandroidapp.data.analytics.events

/** The app was installed from a campaign: its utm campaign and every referrer parameter. */
class InstallCampaign(screenName: String, campaign: String, referrerParams: Map<String, String>) :
    ParamsEvent("install_campaign", "Acquisition - install campaign", screenName, referrerParams + ("campaign" to campaign))
