/*
 * Passes each emitted item through unchanged while stamping the loader's cache key with the
 * current time, so CachedLoader treats the data as fresh from then on.
 */
package com.belvarel.edukandroidapp.data.services

import timber.log.Timber
import io.reactivex.functions.Function
import java.util.Calendar

class CacheStampUpdater<T, U>(private val cache: CachedLoader<T, U>) : Function<T, T> {

    override fun apply(it: T & Any): T {

        Timber.d("Updated cache key: ${ cache.cacheKey }")

        cache.cacheManager.setLastUpdated(cache.cacheKey, Calendar.getInstance().timeInMillis)

        return it

    }

}
