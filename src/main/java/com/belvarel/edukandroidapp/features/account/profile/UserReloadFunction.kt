package com.belvarel.edukandroidapp.features.account.profile

import com.belvarel.edukandroidapp.data.models.User
import io.reactivex.functions.Function
import retrofit2.Response

class UserReloadFunction(private val presenter: ProfilePresenter): Function<Response<Any>, e.b.o<User>> {
    override fun apply(t: Response<Any>): e.b.o<User> {
        return presenter.userService.fetchUser()
    }
}
