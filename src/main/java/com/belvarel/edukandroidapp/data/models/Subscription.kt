/*
 * User subscription as deserialized by Gson, with status, type, dates, plan and category data.
 * Status and Type constants map from their SerializedName strings.
 */
package com.belvarel.edukandroidapp.data.models

import com.google.gson.annotations.SerializedName
import java.util.Date

class Subscription(
    val categoryIds: List<Int>,
    val status: Status,
    val beginDate: Date,
    val dueDate: Date,
    val autoRenew: Boolean,
    val trialled: Boolean,
    val plan: Plan,
    val type: Type,
    val daysSinceBeginDate: Int,
    val firstPaymentDate: Date?,
    var categories: List<Category> = emptyList(),
    val thirdParty: ThirdPartySubscription? = null
) {
    enum class Status {
        @SerializedName("active")
        ACTIVE,

        @SerializedName("trial")
        TRIAL,

        @SerializedName("suspended")
        SUSPENDED,

        @SerializedName("cancelled")
        CANCELLED,

        @SerializedName("waiting")
        WAITING
    }

    /**
     * Gson picks the constant from a subscription class-name string, so "AppleIapSubscription"
     * becomes APPLE.
     */
    enum class Type {
        @SerializedName("Subscription")
        REGULAR,

        @SerializedName("AppleIapSubscription")
        APPLE,

        @SerializedName("ThirdPartySubscription")
        THIRD_PARTY
    }

    /**
     * Only ACTIVE and TRIAL grant access; SUSPENDED, CANCELLED and WAITING return false.
     */
    fun hasAccess(): Boolean = status in listOf(Status.ACTIVE, Status.TRIAL)
    fun isTrial(): Boolean = status == Status.TRIAL
}
