/*
 * Maps a plan's number of categories to a checkout color and a theme style. One category gives the
 * single variants and two give the double ones. Any other count, including 0 or negative numbers,
 * falls to the "all" variants.
 */
package com.belvarel.edukandroidapp.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.data.models.Plan

class PlanStyles {
    companion object PlanStyleHelper {
        fun getPlanColor(context: Context, plan: Plan): Int {
            return when (plan.numberOfCategories) {
                // Single plans use the end-gradient color, while the other cases use
                // start-gradient colors.
                1 -> ContextCompat.getColor(context, R.color.plan_single_end_gradient)
                2 -> ContextCompat.getColor(context, R.color.plan_double_start_gradient)
                else -> ContextCompat.getColor(context, R.color.plan_all_start_gradient)
            }
        }

        fun getPlanStyle(plan: Plan): Int {
            return when (plan.numberOfCategories) {
                1 -> R.style.CheckoutSingle
                2 -> R.style.CheckoutDouble
                else -> R.style.CheckoutAll
            }
        }
    }
}
