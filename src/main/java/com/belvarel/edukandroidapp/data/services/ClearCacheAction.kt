package com.belvarel.edukandroidapp.data.services

import io.reactivex.functions.Action

/**
 * Reloads the current user when run.
 *
 * @property cache The local data repository.
 */
internal class ClearCacheAction(private val cache: UserRepository) : Action {
    override fun run() {
        cache.loadCurrentUser()
    }
}
