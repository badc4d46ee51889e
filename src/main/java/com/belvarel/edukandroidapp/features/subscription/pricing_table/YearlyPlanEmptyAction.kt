/*
 * Invoking it does nothing; stacked layouts pass it for the yearly plan.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

object YearlyPlanEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
