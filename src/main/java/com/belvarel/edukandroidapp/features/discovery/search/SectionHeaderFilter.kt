/*
 * Predicate that matches only empty-result items in a search result list.
 */
package com.belvarel.edukandroidapp.features.discovery.search

internal object SectionHeaderFilter : (SearchResultItem) -> Boolean {
    override fun invoke(item: SearchResultItem): Boolean {
        return item is EmptyResultItem
    }
}
