package com.belvarel.edukandroidapp.data.datasources.remote

/**
 * The score of how good the result is for a certain query
 */
data class SearchResultsScore(
	val courses: Float,
	val authors: Float
)
