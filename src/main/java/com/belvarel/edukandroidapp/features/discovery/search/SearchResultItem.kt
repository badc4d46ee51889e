/*
 * A marker type shared by every row in the results list. SearchResultsAdapter chooses the view by
 * subtype.
 */
package com.belvarel.edukandroidapp.features.discovery.search

interface SearchResultItem
