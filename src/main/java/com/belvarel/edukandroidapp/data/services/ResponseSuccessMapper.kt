package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import io.reactivex.Observable
import io.reactivex.functions.Function
import retrofit2.HttpException
import retrofit2.Response

/**
 * Checks if an HTTP Response was successful in order to get the upstream observable, throws otherwise.
 */
internal object ResponseSuccessMapper : Function<Response<Any>, Observable<Boolean>> {
    override fun apply(it: Response<Any>): Observable<Boolean> {
        if(HttpErrorHandler.isSuccess(it.code())) {
            return Observable.just(true)
        }
        throw HttpException(it)
    }
}
