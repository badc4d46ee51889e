/*
 * Turns a sign-up response into the user. An unsuccessful response throws the error built by
 * parseLoginError. Otherwise the whole body is saved as the session before only its user is
 * emitted.
 */
package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.datasources.remote.UserResponseBody
import com.belvarel.edukandroidapp.data.models.User
import io.reactivex.Observable
import io.reactivex.functions.Function
import retrofit2.Response

private class SignUpResponseMapper(private val userService: UserRepository) : Function<Response<UserResponseBody>, Observable<User>> {
    override fun apply(signUpResponse: Response<UserResponseBody>): Observable<User> {
        if (!signUpResponse.isSuccessful) {
            throw userService.parseLoginError(signUpResponse)
        }
        val user = signUpResponse.body()!!
        userService.saveSession(user)
        return Observable.just(user.user)
    }
}
