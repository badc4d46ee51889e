/*
 * Combines the zipped user, category and renewal-offer results. It stores the offer flag, the
 * offer message (empty when absent) and the full category list on the presenter. It returns only
 * the categories whose ids the user lists as interests, or every category when the user lists
 * none: interest ids 2 and 5 against categories 1, 2 and 3 give just category 2.
 */
package com.belvarel.edukandroidapp.features.account.profile

import com.belvarel.edukandroidapp.data.models.Category
import com.belvarel.edukandroidapp.data.models.EarlyRenewalOfferStatus
import com.belvarel.edukandroidapp.data.models.User
import io.reactivex.functions.Function3

internal class ProfileCombiner(private val presenter: ProfilePresenter) : Function3<User, List<Category>, EarlyRenewalOfferStatus, List<Category>> {
    override fun apply(
        user: User,
        categories: List<Category>,
        offer: EarlyRenewalOfferStatus
    ): List<Category> {
        presenter.hasRenewalOffer = offer.hasOffer
        presenter.offerMessage = offer.offerMessage ?: ""
        presenter.categoryList = categories
        return (if (user.categoryInterestIds.size != 0) categories.filter { category -> user.categoryInterestIds.contains(category.id) } else categories)
    }
}
