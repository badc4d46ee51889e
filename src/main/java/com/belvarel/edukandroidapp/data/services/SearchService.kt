/*
 * Turns a SearchQueryBuilder into a parameter map and forwards it to the remote search source. The
 * course search methods send the same request, so any filtering depends only on which parameters
 * the builder holds.
 */
package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.datasources.remote.SearchRemoteDataSource
import com.belvarel.edukandroidapp.data.datasources.remote.SearchResultsCollection
import com.belvarel.edukandroidapp.data.datasources.remote.SuggestionsCollection
import io.reactivex.Observable

class SearchService(
    private val searchRemoteDataSource: SearchRemoteDataSource,
    private val categoryService: CategoryService,
    private val enrollmentService: EnrollmentService
) {

    fun searchEverything(builder: SearchQueryBuilder): Observable<SearchResultsCollection> {
        return searchRemoteDataSource.everything(builder.build())
    }

    fun searchCourses(builder: SearchQueryBuilder): Observable<SearchResultsCollection> {
        return searchRemoteDataSource.courses(builder.build())
    }

    /**
     * Same call as searchCourses; filters such as a subcategory id come only from the builder.
     */
    fun searchCoursesFiltered(builder: SearchQueryBuilder): Observable<SearchResultsCollection> {
        return searchRemoteDataSource.courses(builder.build())
    }

    /**
     * The raw query string is passed straight through without the builder.
     */
    fun suggest(query: String): Observable<SuggestionsCollection> {
        return searchRemoteDataSource.suggestions(query)
    }
}
