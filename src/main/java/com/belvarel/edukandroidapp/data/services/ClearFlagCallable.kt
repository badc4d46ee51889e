package com.belvarel.edukandroidapp.data.services

import java.util.concurrent.Callable

/**
 * Resets the banner shown flag in the [SessionManager].
 *
 * @property cache The local data repository.
 */
internal class ClearFlagCallable(private val cache: UserRepository) : Callable<Any> {
    override fun call(): Any {
        clearFlag()
        return Unit
    }

    /**
     * Marks the banner as not shown in the [SessionManager].
     */
    internal fun clearFlag() {
        cache.sessionManager.shouldDisplayEntrepreneurSurveyBanner = false
    }

}
