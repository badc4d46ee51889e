/*
 * Returns the session manager's stored entrepreneur survey banner flag each time it is called.
 */
package com.belvarel.edukandroidapp.data.services

import java.util.concurrent.Callable

internal class SurveyBannerCallable(private val service: UserRepository) : Callable<Boolean> {

    override fun call(): Boolean {
        return service.sessionManager.shouldDisplayEntrepreneurSurveyBanner
    }

}
