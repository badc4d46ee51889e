package com.belvarel.edukandroidapp.data.datasources.remote

/**
 * Metadata for the search result collection
 */
data class SearchResultsMetadata(
	val availableFilters: AvailableFilters,
	val score: SearchResultsScore
)
