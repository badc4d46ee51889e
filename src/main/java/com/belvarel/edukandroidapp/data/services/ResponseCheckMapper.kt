/*
 * Converts a Retrofit response into a single true emission when its status code counts as success,
 * and otherwise throws so the stream fails.
 */
package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import io.reactivex.Observable
import io.reactivex.functions.Function
import retrofit2.HttpException
import retrofit2.Response

internal object ResponseCheckMapper : Function<Response<Any>, Observable<Boolean>> {

    override fun apply(response: Response<Any>): Observable<Boolean> {
        val statusCode = response.code()

        if (HttpErrorHandler.isSuccess(statusCode)) {
            return Observable.just(true)
        }

        // When thrown inside an RxJava operator, this ends the stream with onError carrying the
        // response.
        throw HttpException(response)
    }

}
