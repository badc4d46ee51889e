/*
 * Describes a user's enrollment from JSON: confirmation status, watch progress, exam submission
 * and cancellation flag.
 */
package com.belvarel.edukandroidapp.data.models

import com.google.gson.annotations.SerializedName

class Enrollment(
        val status: Status? = null,
        val lastWatched : Progress? = null,
        var subscribedToAdditionalContent: Boolean = false,
        @SerializedName("progress") val lessonsProgress: List<Progress>? = null,
        val finalExamSubmission: FinalExamSubmission? = null,
        val isCanceled: Boolean? = null
) {
    /**
     * Gson maps the JSON strings "waiting_confirmation" and "confirmed" to these constants.
     */
    enum class Status {
        @SerializedName("waiting_confirmation") WAITING_CONFIRMATION,
        @SerializedName("confirmed") CONFIRMED
    }
}
