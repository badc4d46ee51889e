/*
 * Turns an email-check HTTP response into an Observable. A not-found code throws
 * `EmailNotFoundException`, any other unsuccessful code throws `HttpException`, and a success
 * emits true.
 */
package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import io.reactivex.Observable
import io.reactivex.functions.Function
import retrofit2.HttpException
import retrofit2.Response

internal object EmailCheckMapper : Function<Response<Any>, Observable<Boolean>> {

    override fun apply(response: Response<Any>): Observable<Boolean> {
        if (response.code() == HttpErrorHandler.NotFoundCode) {
            throw EmailNotFoundException()
        }

        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        return Observable.just(true)
    }

}
