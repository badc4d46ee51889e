package com.belvarel.edukandroidapp.data.datasources.remote

import com.belvarel.edukandroidapp.data.models.Author
import com.belvarel.edukandroidapp.data.models.Course

/**
 * A collection of search results (courses and authors) and
 * metadata (POJO)
 */
data class SearchResultsCollection(
	val courses: List<Course>? = null,
	val authors: List<Author>? = null,
	val meta: SearchResultsMetadata? = null
)
