package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.datasources.remote.UserResponseBody
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Saves the session from a user response.
 *
 * @property cache The local data repository.
 */
internal class UserSaver(private val cache: UserRepository) : Function<UserResponseBody, Observable<UserResponseBody>> {
    override fun apply(loginResponseBody: UserResponseBody): Observable<UserResponseBody> {
        cache.saveSession(loginResponseBody)
        return Observable.just(loginResponseBody)
    }
}
