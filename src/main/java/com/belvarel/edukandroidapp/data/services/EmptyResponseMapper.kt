/*
 * Maps a Retrofit response whose body is ignored to a single placeholder value when its code is in
 * SuccessRange. For any other code it throws HttpException.
 */
package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import io.reactivex.Observable
import io.reactivex.functions.Function
import retrofit2.HttpException
import retrofit2.Response

internal object EmptyResponseMapper : Function<Response<Any>, Observable<Any>> {
    override fun apply(it: Response<Any>): Observable<Any> {
        return when (it.code()) {
            in HttpErrorHandler.SuccessRange -> Observable.just(Any())
            else -> throw HttpException(it)
        }
    }
}
