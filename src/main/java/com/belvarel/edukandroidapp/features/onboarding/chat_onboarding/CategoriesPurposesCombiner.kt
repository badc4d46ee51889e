/*
 * Passes the category list and purpose list from Observable.zip through as one pair, swapping
 * their order so that purposes come first.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import com.belvarel.edukandroidapp.data.models.Category
import com.belvarel.edukandroidapp.data.models.Purpose
import io.reactivex.functions.BiFunction

internal object CategoriesPurposesCombiner : BiFunction<List<Category>, List<Purpose>, Pair<List<Purpose>, List<Category>>> {
    override fun apply(categories: List<Category>, purposes: List<Purpose>): Pair<List<Purpose>, List<Category>> {
        return Pair(purposes, categories)
    }
}
