/*
 * Invoking it does nothing; landscape tablets pass it for the yearly plan.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

object YearlyPlanNoOpBlock : () -> Unit {
    override fun invoke() {
    }
}
