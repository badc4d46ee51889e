/*
 * Wraps a Subcategory as a SearchFilter, labelled by the subcategory's name.
 */
package com.belvarel.edukandroidapp.features.discovery.search

import com.belvarel.edukandroidapp.data.models.Subcategory

class SubcategoryFilter(val subcategory: Subcategory) : SearchFilter() {

    /**
     * Read from the subcategory on every access rather than stored.
     */
    override val label: String
        get() = subcategory.name
}
