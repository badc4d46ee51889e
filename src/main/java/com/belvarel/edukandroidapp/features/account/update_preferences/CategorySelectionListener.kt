/*
 * Declares how a category button reports clicks and asks whether it is selected.
 */
package com.belvarel.edukandroidapp.features.account.update_preferences

import com.belvarel.edukandroidapp.data.models.Category

interface CategorySelectionListener {
    fun onCategoryClicked(category: Category?)
    fun isCategorySelected(category: Category?): Boolean
}
