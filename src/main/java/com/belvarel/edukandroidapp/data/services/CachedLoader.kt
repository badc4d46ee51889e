/*
 * Chooses between a local and a remote Observable based on how long ago the cache key was stamped.
 * A remote load is flat-mapped through saveLocal, and each result then restamps the key through
 * CacheStampUpdater. The next load within maxAgeMillis therefore reads locally.
 */
package com.belvarel.edukandroidapp.data.services

import io.reactivex.Observable
import java.util.Calendar

class CachedLoader<T, U>(val cacheManager: CacheManager, val cacheKey: String, private val maxAgeMillis: Long, private val localLoader: Observable<T>, private val remoteLoader: Observable<U>, private val saveLocal: (U) -> Observable<T>) {

    fun load(switchIfEmpty: Boolean = true, forceRemote: Boolean = false) = Calendar.getInstance().let {

        // cached data counts as stale once it is older than maxAgeMillis
        val isExpired = it.timeInMillis - cacheManager.getLastUpdated(cacheKey) > maxAgeMillis

        // forceRemote skips the age check. For example, with maxAgeMillis 60000 and a stamp 90000
        // ms old this gives true, so the remote path is used.
        forceRemote || isExpired

    }.let {

        if (it) {

            loadRemote(remoteLoader, saveLocal)

        } else {

            if (switchIfEmpty) {

                // Local emissions that are empty lists are dropped, and if nothing remains the
                // remote path runs instead.
                localLoader.filter(NonEmptyFilter.instance).switchIfEmpty(loadRemote(remoteLoader, saveLocal))

            } else {

                localLoader

            }

        }

    }

    private fun loadRemote(remote: Observable<U>, save: (U) -> Observable<T>) = remote.flatMap(

            FunctionMapper(save)

    ).map(

            CacheStampUpdater(this)

    )

}
