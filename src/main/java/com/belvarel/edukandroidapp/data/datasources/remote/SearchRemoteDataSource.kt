package com.belvarel.edukandroidapp.data.datasources.remote

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Remote data source for search
 */
interface SearchRemoteDataSource {
	/**
	 * Searches the whole catalogue (courses and authors) by a key word
	 */
	@GET("/v4/search")
	fun everything(@QueryMap(encoded = true) params: Map<String, String>): Observable<SearchResultsCollection>

	/**
	 * Searches the catalogue of courses
	 */
	@GET("/v4/search/courses")
	fun courses(@QueryMap(encoded = true) params: Map<String, String>): Observable<SearchResultsCollection>

	/**
	 * Searches for authors
	 */
	@GET("/v4/search/authors")
	fun authors(@QueryMap(encoded = true) params: Map<String, String>): Observable<SearchResultsCollection>

	/**
	 * Fetches the suggestions for the query
	 */
	@GET("/v4/search/suggestions")
	fun suggestions(@Query("q") query: String): Observable<SuggestionsCollection>
}
