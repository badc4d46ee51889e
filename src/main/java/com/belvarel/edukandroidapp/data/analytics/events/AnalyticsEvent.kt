/*
 * Base for analytics events: subclasses fix name and long name, and may override toParams to add
 * their own entries to the base map.
 */
package com.belvarel.edukandroidapp.data.analytics.events

abstract class AnalyticsEvent(
    val name: String,
    val macroName: String,
    private val screenName: String,
    private val eventSpecVersion: Int? = null,
    private val extra: String? = null,
) {

    open fun toParams(): MutableMap<String, Any> =
        mutableMapOf<String, Any>(
            "platform" to "Android",
            "version" to "1.45.2",
            "build" to 112,
            "long_name" to macroName,
            "screen" to screenName
        ).apply {
            // The key is added only when a spec version was given, and is sent as a string.
            eventSpecVersion?.let { put("event_spec_version", it.toString()) }
        }
}
