package com.belvarel.edukandroidapp.data.services

import io.reactivex.Observable
import io.reactivex.functions.Function
import retrofit2.HttpException
import retrofit2.Response

internal object EmailCheckMapper : Function<Response<Any>, Observable<Boolean>> {

    override fun apply(response: Response<Any>): Observable<Boolean> {
        if (response.code() == 404) {
            throw EmailNotFoundException()
        }

        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        return Observable.just(true)
    }

}
