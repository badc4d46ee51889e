/*
 * Holds a catalog filter made of a free-only flag and an optional category id. Two queries are
 * equal when both fields match, so they behave as values in equality checks and hashed
 * collections.
 */
package com.belvarel.edukandroidapp.features.discovery.catalog

class CatalogQuery(public val isFree: Boolean, public val categoryId: Int?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CatalogQuery) return false

        if (isFree != other.isFree) return false
        if (categoryId != other.categoryId) return false

        return true
    }

    override fun hashCode(): Int {
        // The flag counts as 1 or 0 and a null category as 0. For example, isFree=true with
        // categoryId=5 gives 31*1+5 = 36.
        var result = if (isFree) 1 else 0
        result = 31 * result + (categoryId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Query(isFree=$isFree, categoryId=$categoryId)"
    }

}
