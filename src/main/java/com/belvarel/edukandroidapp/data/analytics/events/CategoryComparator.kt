/*
 * Comparator that orders Category values by id.
 */
package com.belvarel.edukandroidapp.data.analytics.events

import com.belvarel.edukandroidapp.data.models.Category
import java.util.Comparator

/**
 * Orders categories by id.
 */
class CategoryComparator<T> : Comparator<T> {
    /**
     * Both arguments are cast, so any element that is not a Category throws ClassCastException.
     */
    override fun compare(first: T, second: T): Int =
        compareValues((first as Category).id, (second as Category).id)
}
