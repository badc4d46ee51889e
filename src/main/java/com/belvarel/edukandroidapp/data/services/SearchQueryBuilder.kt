/*
 * Fluent builder that collects search parameters into a string map. Calling a method twice
 * overwrites the earlier value for that key.
 */
package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.models.Subcategory

class SearchQueryBuilder {
    private val params: HashMap<String, String> = HashMap()

    fun withQuery(query: String): SearchQueryBuilder {
        params.put("q", query)
        return this
    }

    fun withPerPage(perPage: Int): SearchQueryBuilder {
        params.put("per_page", perPage.toString())
        return this
    }

    fun withPage(page: Int): SearchQueryBuilder {
        params.put("page", page.toString())
        return this
    }

    /**
     * A null subcategory adds no key, so the search is not narrowed.
     */
    fun withSubcategory(subcategory: Subcategory?): SearchQueryBuilder {
        if (subcategory != null) {
            params.put("subcategories.id", subcategory.id.toString())
        }
        return this
    }

    /**
     * toMap returns a copy, so later calls on the builder don't change maps that were already
     * built.
     */
    fun build(): Map<String, String> {
        return params.toMap()
    }
}
