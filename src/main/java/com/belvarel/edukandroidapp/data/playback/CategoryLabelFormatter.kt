/*
 * Builds the profile line that describes which categories a subscription covers.
 * describeCategories picks a quantity string from the plan's category count and appends either a
 * partner-content suffix or a period. Subscriptions without category ids get the free-plan text
 * instead.
 */
package com.belvarel.edukandroidapp.data.playback

import android.content.Context
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.data.models.Category
import com.belvarel.edukandroidapp.data.models.Subscription

class CategoryLabelFormatter(
    private val context: Context,
    private val subscription: Subscription
) {
    fun describeCategories(categories: List<Category>?): String {
        // The list is only checked for null and its contents never affect the text; a null list
        // falls through to the empty string.
        categories?.let {
            return if (subscription.categoryIds.isNotEmpty()) {
                val plus = if (subscription.plan.includesPartnerContent) {
                    " ${context.getString(R.string.profile_categories_plus)}"
                } else {
                    "."
                }
                // Counts 1 and 2 get specific wording; any other value, including 0, falls to the
                // all-categories text.
                val categoriesQuantity = when (subscription.plan.numberOfCategories) {
                    1 -> context.resources.getString(R.string.profile_categories_quantity_basic)
                    2 -> context.resources.getString(R.string.profile_categories_quantity_double)
                    else -> context.resources.getString(R.string.profile_categories_quantity_all)
                }
                // The quantity text is inserted into the template, then the suffix is appended
                // after the formatted sentence.
                context.getString(R.string.profile_categories_all, categoriesQuantity) + plus
            } else {
                context.getString(R.string.profile_categories_free)
            }
        }
        return ""
    }
}
