/*
 * Maps a UserResponseBody to the presenter's A/B test list. It ignores the body's contents.
 */
package com.belvarel.edukandroidapp.features.account.login

import com.belvarel.edukandroidapp.data.datasources.remote.UserResponseBody
import com.belvarel.edukandroidapp.data.models.AbTest
import io.reactivex.functions.Function

internal class AbTestFetcher(val presenter: LoginViewModel) : Function<UserResponseBody, io.reactivex.Observable<List<AbTest>>> {
    override fun apply(it: UserResponseBody): io.reactivex.Observable<List<AbTest>> {
        // A failed fetch becomes an empty list, so subscribers downstream get a value instead of
        // an error.
        return presenter.abTestService.getAbTests().onErrorReturn { emptyList() }
    }
}
