/*
 * Payment transaction with a string id, an optional integer value and a status.
 */
package com.belvarel.edukandroidapp.data.models

import com.google.gson.annotations.SerializedName

class Transaction(
    val id: String,
    val value: Int?,
    val status: Status
) {
    /**
     * Gson maps lowercase strings such as "approved" to these constants, and an unknown string
     * yields a null status.
     */
    enum class Status {
        @SerializedName("failed")
        FAILED,

        @SerializedName("processing")
        PROCESSING,

        @SerializedName("authorized")
        AUTHORIZED,

        @SerializedName("refused")
        REFUSED,

        @SerializedName("approved")
        APPROVED,

        @SerializedName("refunded")
        REFUNDED
    }
}
