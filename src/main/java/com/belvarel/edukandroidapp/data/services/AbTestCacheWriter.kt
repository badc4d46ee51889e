/*
 * Saves the A/B tests locally, then passes the same list on as a single-item stream.
 */
package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.models.AbTest
import io.reactivex.Observable

internal class AbTestCacheWriter(private val repository: AbTestRepository) : (List<AbTest>) -> Observable<List<AbTest>> {
    override fun invoke(it: List<AbTest>): Observable<List<AbTest>> {
        // The save runs when invoke is called, before any subscriber exists.
        repository.localDataSource.saveAbTests(it)
        return Observable.just(it)
    }
}
