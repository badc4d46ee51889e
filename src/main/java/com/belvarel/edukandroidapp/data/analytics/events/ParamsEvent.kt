package com.belvarel.edukandroidapp.data.analytics.events

/**
 * An [AnalyticsEvent] whose own parameters are sent as they are, a missing value as "".
 */
abstract class ParamsEvent(
    name: String,
    macroName: String,
    screenName: String,
    private val params: Map<String, Any?>
) : AnalyticsEvent(name, macroName, screenName) {

    override fun toParams(): MutableMap<String, Any> =
        super.toParams().apply { params.forEach { (key, value) -> put(key, value ?: "") } }
}
