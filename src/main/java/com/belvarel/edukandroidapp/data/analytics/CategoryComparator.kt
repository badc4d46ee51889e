/*
 * Orders categories by ascending id, as used for plan_categories.
 */
package com.belvarel.edukandroidapp.data.analytics

import com.belvarel.edukandroidapp.data.models.Category

class CategoryComparator<T: Category> : Comparator<T> {
    override fun compare(o1: T, o2: T) = compareValues(o1.id, o2.id)
}
