/*
 * Invoking it does nothing; stacked layouts pass it for the monthly plan.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

object MonthlyPlanEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
