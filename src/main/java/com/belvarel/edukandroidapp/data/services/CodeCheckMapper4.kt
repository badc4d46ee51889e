/*
 * Turns a Retrofit response into a single true emission, or throws HttpException when
 * HttpErrorHandler does not treat the status code as a success, so the failure reaches the
 * stream's error path.
 */
package com.belvarel.edukandroidapp.data.services

import io.reactivex.Observable
import io.reactivex.functions.Function
import retrofit2.HttpException
import retrofit2.Response
import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler

object CodeCheckMapper4: Function<Response<Any?>, Observable<Boolean>> {

    override fun apply(it: Response<Any?>): Observable<Boolean> {

        if (!HttpErrorHandler.isSuccess(it.code())) throw HttpException(it)

        return Observable.just(true)

    }

}
