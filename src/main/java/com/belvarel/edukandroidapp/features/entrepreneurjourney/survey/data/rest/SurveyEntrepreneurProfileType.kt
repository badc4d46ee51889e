/*
 * Maps the hyphenated JSON profile names to enum constants whose Kotlin names drop the hyphen.
 */
package com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.data.rest

import com.google.gson.annotations.SerializedName

enum class SurveyEntrepreneurProfileType {
    @SerializedName("trail-blazer") TRAILBLAZER,
    @SerializedName("dreamer") DREAMER,
    @SerializedName("hard-worker") HARDWORKER
}
