/*
 * Turns a finished request into a reload of the current user: the response is ignored, and the
 * presenter's user service supplies a fresh user observable.
 */
package com.belvarel.edukandroidapp.features.account.profile

import com.belvarel.edukandroidapp.data.models.User
import io.reactivex.functions.Function
import retrofit2.Response

class UserReloadFunction(private val presenter: ProfilePresenter): Function<Response<Any>, io.reactivex.Observable<User>> {
    override fun apply(t: Response<Any>): io.reactivex.Observable<User> {
        return presenter.userService.loadCurrentUser()
    }
}
