/*
 * Combiner for a user response and a category list. For a successful response, it sets the
 * categories as the user's subscription categories. The response is always returned unchanged, and
 * failed responses skip the assignment.
 */
package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.datasources.remote.UserResponseBody
import com.belvarel.edukandroidapp.data.models.Category
import io.reactivex.functions.BiFunction
import retrofit2.Response

internal class UserResponseCategoriesCombiner(private val userService: UserRepository) : BiFunction<Response<UserResponseBody>, List<Category>, Response<UserResponseBody>> {


    override fun apply(response: Response<UserResponseBody>, categories: List<Category>): Response<UserResponseBody> {
        if (response.isSuccessful) {
            val userResponseBody = response.body()!!
            userService.setSubscriptionCategories(userResponseBody.user, categories)
        }
        return response
    }
}
