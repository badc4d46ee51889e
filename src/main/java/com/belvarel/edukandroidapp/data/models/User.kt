/*
 * Holds a user's profile and derives access rules from the optional subscription: one or two
 * subscribed categories count as basic or double, more than two as premium, and without such a
 * subscription the user's own interest list decides what is visible.
 */
package com.belvarel.edukandroidapp.data.models

import java.util.Date

class User(
    val id: Int?,
    val name: String?,
    val email: String?,
    val phone: String?,
    val gender: String?,
    val avatar: String?,
    val subscription: Subscription?,
    val categoryInterestIds: MutableList<Int>,
    val subcategoryInterestIds: MutableList<Int>,
    val createdAt: Date,
    val onboardingCompletedAt: Date?,
    val dateOfBirth: Date?
) {
    fun firstName() = name?.split(" ".toRegex())?.first()
    fun hasSubscriptionWithAccess() = subscription?.hasAccess() ?: false
    fun isTrial() = subscription?.isTrial() ?: false
    fun isUnsubscribed() = subscription?.hasAccess() != true
    fun isBasicOrDouble() = hasSubscriptionWithAccess() && (subscription!!.categoryIds.size in (1..2))
    fun isPremiumOrPremiumTrial() = hasSubscriptionWithAccess() && subscription!!.categoryIds.size > 2
    fun canChangeInterests() = isUnsubscribed() || isPremiumOrPremiumTrial()
    fun mustChooseSubscriptionCategories() = hasSubscriptionWithAccess() && subscription?.categoryIds != null && subscription!!.categoryIds.size != subscription.plan.numberOfCategories
    /**
     * An empty interest list makes every category visible to users who are not basic or double.
     */
    fun canSeeCategory(categoryId: Int) = if (isBasicOrDouble()) subscription!!.categoryIds.contains(categoryId) else (categoryInterestIds.isEmpty() || categoryInterestIds.contains(categoryId))
}
