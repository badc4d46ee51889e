package com.belvarel.edukandroidapp.data.services

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Clears the analytics tracker and logs out via the Remote Data Source.
 *
 * @property cache The local data repository.
 */
internal class CacheClearer(private val cache: UserRepository) : SingleOnSubscribe<Unit> {
    override fun subscribe(it: SingleEmitter<Unit>) {
        cache.analyticsTracker.setUser(null)
        cache.logout()
        // Reached only if both calls return normally; an exception from either becomes the
        // Single's error instead.
        it.onSuccess(Unit)
    }
}
