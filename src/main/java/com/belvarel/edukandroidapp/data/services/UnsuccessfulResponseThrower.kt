package com.belvarel.edukandroidapp.data.services

import io.reactivex.Observable
import io.reactivex.functions.Function
import retrofit2.Response

/**
 * Throws an error when the response from the server is unsuccessful.
 *
 * @property cache The local data repository.
 */
internal class UnsuccessfulResponseThrower(private val cache: UserRepository) : Function<Response<Any>, Observable<Boolean>> {
    override fun apply(it: Response<Any>): Observable<Boolean> {
        if (!it.isSuccessful) {
            throw cache.parseResetPasswordError(it)
        }
        return Observable.just(true)
    }
}
