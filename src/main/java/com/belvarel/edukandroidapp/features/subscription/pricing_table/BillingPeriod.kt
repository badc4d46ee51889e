/*
 * Billing periods for a plan; the renderers test only for YEARLY and treat any other value as
 * monthly.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

enum class BillingPeriod {
	MONTHLY, YEARLY
}
