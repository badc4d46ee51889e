/*
 * Base type for recommendation rows, tagged with a Source for the feed that produced the row and a
 * free-form type string.
 */
package com.belvarel.edukandroidapp.data.models

import com.google.gson.annotations.SerializedName

open class RecommendationItem(
    val source: Source?,
    val type: String
) {
    /**
     * Gson reads and writes these by their SerializedName strings, not by the constant names, so
     * REPRISE_NOW maps to "rebroadcast_now".
     */
    enum class Source {
        @SerializedName("category")
        CATEGORY,

        @SerializedName("subcategory")
        SUBCATEGORY,

        @SerializedName("continue_watching")
        CONTINUE_WATCHING,

        @SerializedName("live_now")
        LIVE_NOW,

        @SerializedName("rebroadcast_now")
        REPRISE_NOW,

        @SerializedName("rebroadcast_schedule")
        REPRISE_SCHEDULE,

        @SerializedName("live_schedule")
        LIVE_SCHEDULE,

        @SerializedName("enrollments")
        ENROLLMENT,

        @SerializedName("free")
        FREE,

        @SerializedName("latest_released")
        LATEST_RELEASED,
    }
}
