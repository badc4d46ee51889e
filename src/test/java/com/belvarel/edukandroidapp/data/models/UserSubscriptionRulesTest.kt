/*
 * Checks the subscription rules on User with users built by small helpers. plan sets how many
 * categories a plan allows, subscription fills every other field with fixed values, and user
 * attaches a subscription, or none, plus interest category ids. Each test varies only the status,
 * the chosen categories or the plan's category count, so the results show which of these each rule
 * reads.
 */
package com.belvarel.edukandroidapp.data.models

import com.belvarel.edukandroidapp.data.models.Subscription.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date

/** The subscription access and trial rules of [User] that the screens and jobs rest on. */
class UserSubscriptionRulesTest {

    /**
     * Only the category count varies; the id, price and frequency stay fixed.
     */
    private fun plan(categories: Int) = Plan(id = 1, name = "Plano", price = 100, priceMonthly = 10, frequencyInMonths = 12, numberOfCategories = categories)

    /**
     * By default the plan allows as many categories as were chosen, so the choice is complete
     * unless planCategories says otherwise.
     */
    private fun subscription(status: Status, chosen: List<Int>, planCategories: Int = chosen.size) = Subscription(
        categoryIds = chosen, status = status, beginDate = Date(0), dueDate = Date(0), autoRenew = true, trialled = false,
        plan = plan(planCategories), type = Subscription.Type.REGULAR, daysSinceBeginDate = 3, firstPaymentDate = null)

    private fun user(subscription: Subscription?, interests: List<Int> = emptyList()) = User(
        id = 7, name = "Ana Lima", email = "ana@example.com", phone = null, gender = null, avatar = null,
        subscription = subscription, categoryInterestIds = interests.toMutableList(), subcategoryInterestIds = mutableListOf(),
        createdAt = Date(0), onboardingCompletedAt = null, dateOfBirth = null)

    @Test
    fun onlyActiveAndTrialSubscriptionsGiveAccess() {
        // Every Status value is mapped, so an enum value missing from the expected map makes the
        // assertion fail.
        val access = Status.values().associateWith { user(subscription(it, listOf(1))).hasSubscriptionWithAccess() }
        assertEquals(mapOf(Status.ACTIVE to true, Status.TRIAL to true, Status.SUSPENDED to false,
            Status.CANCELLED to false, Status.WAITING to false), access)
        // A CANCELLED subscription and no subscription both count as unsubscribed.
        assertTrue(user(subscription(Status.CANCELLED, listOf(1))).isUnsubscribed())
        assertTrue(user(null).isUnsubscribed())
        assertFalse(user(null).hasSubscriptionWithAccess())
    }

    @Test
    fun onlyATrialSubscriptionIsATrial() {
        assertTrue(user(subscription(Status.TRIAL, listOf(1, 2, 3))).isTrial())
        assertFalse(user(subscription(Status.ACTIVE, listOf(1, 2, 3))).isTrial())
        assertFalse(user(null).isTrial())
    }

    /**
     * One or two chosen categories count as basic or double, and three as premium, but only while
     * the subscription gives access; a SUSPENDED subscription is neither.
     */
    @Test
    fun upToTwoCategoriesIsBasicOrDoubleAndMoreIsPremium() {
        assertTrue(user(subscription(Status.ACTIVE, listOf(1))).isBasicOrDouble())
        assertTrue(user(subscription(Status.TRIAL, listOf(1, 2))).isBasicOrDouble())
        assertTrue(user(subscription(Status.TRIAL, listOf(1, 2, 3))).isPremiumOrPremiumTrial())
        assertFalse(user(subscription(Status.ACTIVE, listOf(1, 2, 3))).isBasicOrDouble())
        assertFalse(user(subscription(Status.SUSPENDED, listOf(1, 2, 3))).isPremiumOrPremiumTrial())
        assertFalse(user(subscription(Status.SUSPENDED, listOf(1))).isBasicOrDouble())
    }

    /**
     * Interests can be changed with a three-category subscription or a cancelled one, but not with
     * an active two-category one.
     */
    @Test
    fun interestsAreFreeForPremiumAndUnsubscribedUsersOnly() {
        assertTrue(user(subscription(Status.ACTIVE, listOf(1, 2, 3))).canChangeInterests())
        assertTrue(user(subscription(Status.CANCELLED, listOf(1))).canChangeInterests())
        assertFalse(user(subscription(Status.ACTIVE, listOf(1, 2))).canChangeInterests())
    }

    /**
     * An active subscriber who has chosen fewer categories than the plan allows, 1 of 2, must
     * choose more. With 2 of 2, or with a cancelled subscription, there is nothing to choose.
     */
    @Test
    fun aSubscriberMustChooseAsManyCategoriesAsThePlanHas() {
        assertTrue(user(subscription(Status.ACTIVE, listOf(1), planCategories = 2)).mustChooseSubscriptionCategories())
        assertFalse(user(subscription(Status.ACTIVE, listOf(1, 2), planCategories = 2)).mustChooseSubscriptionCategories())
        assertFalse(user(subscription(Status.CANCELLED, listOf(1), planCategories = 2)).mustChooseSubscriptionCategories())
    }

    /**
     * A basic subscriber with category 4 sees 4 but not interest 5, and a premium one sees
     * interest 5 but not 4. A user with no subscription can see any category, here 9.
     */
    @Test
    fun basicAndDoubleSubscribersSeeTheirCategoriesOthersTheirInterests() {
        val basic = user(subscription(Status.ACTIVE, listOf(4)), interests = listOf(5))
        assertEquals(listOf(true, false), listOf(4, 5).map { basic.canSeeCategory(it) })
        val premium = user(subscription(Status.ACTIVE, listOf(1, 2, 3)), interests = listOf(5))
        assertEquals(listOf(false, true), listOf(4, 5).map { premium.canSeeCategory(it) })
        assertTrue(user(null).canSeeCategory(9))
    }

    /**
     * Offline access depends only on the plan's category count: plans of 1 and 2 categories have
     * none, and a plan of 3 has it.
     */
    @Test
    fun onlyPlansWithMoreThanTwoCategoriesHaveOfflineAccess() {
        assertEquals(listOf(false, false, true), listOf(1, 2, 3).map { plan(it).hasOfflineAccess })
    }
}
