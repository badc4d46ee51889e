/*
 * Event for unchecking auto renew, which adds subscription length and recurrence state to the
 * params.
 */
package com.belvarel.edukandroidapp.data.analytics.events

data class UncheckedAutoRenew(
    private val screenName: String,
    private val subscriptionDays: Int,
    private val recurrenceFlag: Boolean,
) : AnalyticsEvent(
    "unchecked_auto_renew",
    "Billing - unchecked auto renew",
    screenName
) {

    override fun toParams(): MutableMap<String, Any> =
        super.toParams().apply {
            // Days are sent as a string, so 30 becomes "30".
            put("subscription_days", subscriptionDays.toString())
            // The flag is sent as a word: true becomes enabled and false becomes disabled.
            put("recurrence_flag", if (recurrenceFlag) "enabled" else "disabled")
        }
}
