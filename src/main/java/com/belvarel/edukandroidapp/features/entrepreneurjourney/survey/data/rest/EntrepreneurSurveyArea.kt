/*
 * Maps each survey area's lowercase JSON name to an enum constant, so Gson reads and writes these
 * values by that name.
 */
package com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.data.rest

import com.google.gson.annotations.SerializedName

enum class EntrepreneurSurveyArea {
    @SerializedName("psychological") PSYCHOLOGICAL,
    @SerializedName("planning") PLANNING,
    @SerializedName("customers") CUSTOMERS,
    @SerializedName("finances") FINANCES,
    @SerializedName("marketing") MARKETING,
}
