/*
 * Decides whether the survey banner flag needs a remote lookup: a true local value is re-emitted
 * directly, while false fetches user preferences and emits their flag.
 */
package com.belvarel.edukandroidapp.data.services

import io.reactivex.Observable
import io.reactivex.functions.Function

internal class SurveyDisplayMapper(private val service: UserRepository) : Function<Boolean, Observable<Boolean>> {

    override fun apply(shouldDisplay: Boolean): Observable<Boolean> {
        return if (!shouldDisplay) {
            service.userRemoteDataSource.userPreferences().map(SurveyBannerFilter)
        } else Observable.just(shouldDisplay)
    }

}
