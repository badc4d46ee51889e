/*
 * Lets a dependency graph inject into PricingTableActivity.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

interface PricingTableInjector {
	fun inject(activity: PricingTableActivity)
}
