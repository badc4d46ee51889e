/*
 * A marker result with no data. SearchResultsAdapter gives it the loading view type.
 */
package com.belvarel.edukandroidapp.features.discovery.search

class EmptyResultItem : SearchResultItem
