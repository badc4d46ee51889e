/*
 * Stores a received boolean as the session manager's entrepreneur survey banner flag, overwriting
 * any previous value.
 */
package com.belvarel.edukandroidapp.data.services

import io.reactivex.functions.Consumer

internal class SurveyBannerSaver(private val service: UserRepository) : Consumer<Boolean> {

    override fun accept(result: Boolean) {
        service.sessionManager.shouldDisplayEntrepreneurSurveyBanner = result
    }

}
