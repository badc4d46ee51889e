/*
 * Invoking it does nothing; landscape tablets pass it for the monthly plan.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

object MonthlyPlanNoOpBlock : () -> Unit {
    override fun invoke() {
    }
}
