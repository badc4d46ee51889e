package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.datasources.remote.UserResponseBody
import com.belvarel.edukandroidapp.data.models.Category
import io.reactivex.functions.BiFunction
import retrofit2.Response

/**
 * Maps current user's subscription categories.
 *
 * @property cache The local data repository.
 */
internal class UserResponseCategoriesMerger(private val cache: UserRepository) :
    BiFunction<Response<UserResponseBody>, List<Category>, Response<UserResponseBody>> {
    /**
     * Maps a response categories to assign categories to the current response as subscription entities.
     *
     * @param response the [Response<UserResponseBody>] to map.
     * @param categories the categories that belong to the current subscriptions.
     * @return the mapped [Response<UserResponseBody>].
     */
    private fun mergeResponseCategories(response: Response<UserResponseBody>, categories: List<Category>)
        : Response<UserResponseBody> {
        if(response.isSuccessful) {
            cache.setSubscriptionCategories(response.body()!!.user, categories)
        }
        return response
    }
    /**
     * Implementation of function that allows to merge response objects with categories.
     */
    override fun apply(response: Response<UserResponseBody>, categories: List<Category>): Response<UserResponseBody> {
        return mergeResponseCategories(response, categories)
    }

}
