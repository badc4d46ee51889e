/*
 * Maps a Purpose response to a single value: NotFoundCode gives a default Purpose(), SuccessRange
 * codes emit the body, and anything else throws HttpException.
 */
package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.models.Purpose
import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import io.reactivex.Observable
import io.reactivex.functions.Function
import retrofit2.HttpException
import retrofit2.Response

internal object PurposeResponseMapper : Function<Response<Purpose>, Observable<Purpose>> {
    override fun apply(response: Response<Purpose>): Observable<Purpose> {
        return when (response.code()) {
            // NotFoundCode is checked first, so a missing purpose becomes an empty default rather
            // than an error.
            HttpErrorHandler.NotFoundCode -> Observable.just(Purpose())
            in HttpErrorHandler.SuccessRange -> Observable.just(response.body())
            else -> throw HttpException(response)
        }
    }
}
