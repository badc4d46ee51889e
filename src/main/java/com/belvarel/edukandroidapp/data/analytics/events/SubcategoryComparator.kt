/*
 * Comparator that orders Subcategory values by id.
 */
package com.belvarel.edukandroidapp.data.analytics.events

import com.belvarel.edukandroidapp.data.models.Subcategory
import java.util.Comparator

/**
 * Orders subcategories by id.
 */
class SubcategoryComparator<T> : Comparator<T> {
    /**
     * Both arguments are cast, so anything other than a Subcategory throws ClassCastException.
     */
    override fun compare(first: T, second: T): Int =
        compareValues((first as Subcategory).id, (second as Subcategory).id)
}
