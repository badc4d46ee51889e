package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.datasources.remote.UserResponseBody
import com.belvarel.edukandroidapp.data.models.Category
import io.reactivex.functions.BiFunction

/**
 * Maps current user's subscription categories.
 *
 * @property cache The local data repository.
 */
internal class UserCategoriesMerger(private val cache: UserRepository) :
    BiFunction<UserResponseBody, List<Category>, UserResponseBody> {
    /**
     * Maps a response categories to assign categories to the current response as subscription entities.
     *
     * @param response the [UserResponseBody] to map.
     * @param categories the categories that belong to the current subscriptions.
     * @return the mapped [UserResponseBody].
     */
    private fun mergeUserCategories(response: UserResponseBody, categories: List<Category>)
        : UserResponseBody {
        cache.setSubscriptionCategories(response.user, categories)
        return response
    }

    /**
     * Implementation of [BiFunction<UserResponseBody, List<Category>, UserResponseBody>] that
     * allows to merge response objects with categories.
     */
    override fun apply(response: UserResponseBody, categories: List<Category>): UserResponseBody {
        return mergeUserCategories(response, categories)
    }

}
