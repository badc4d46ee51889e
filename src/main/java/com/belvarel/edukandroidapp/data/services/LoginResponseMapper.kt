package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.datasources.remote.UserResponseBody
import io.reactivex.Observable
import io.reactivex.functions.Function
import retrofit2.HttpException
import retrofit2.Response

/**
 * Allows to verify if a response is successful or if it failed, it also maps
 * error codes to internal exceptions.
 *
 * @property cache The local data repository.
 */
internal class LoginResponseMapper(private val cache: UserRepository) :
    Function<Response<UserResponseBody>, Observable<UserResponseBody>> {
    override fun apply(loginResponse: Response<UserResponseBody>): Observable<UserResponseBody> {
        if (!loginResponse.isSuccessful) {
            if (loginResponse.code() == 403) {
                throw InvalidEmailOrPasswordException()
            }
            throw HttpException(loginResponse)
        }
        val loginResponseBody = loginResponse.body()!!
        cache.saveSession(loginResponseBody)
        return Observable.just(loginResponseBody)
    }
}
