package com.belvarel.edukandroidapp.data.analytics.events

/** The session ended (the trackers drop the user on this event). */
class LogoutSuccess(screenName: String) : ParamsEvent("logout_success", "Onboarding - logout success", screenName, emptyMap())
