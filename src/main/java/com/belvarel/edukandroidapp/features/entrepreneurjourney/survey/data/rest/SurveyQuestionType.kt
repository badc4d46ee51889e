/*
 * Gson maps each lowercase JSON type string to a constant, and toFormEngineQuestion picks the form
 * engine question class from it.
 */
package com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.data.rest

import com.google.gson.annotations.SerializedName

enum class SurveyQuestionType {
    @SerializedName("dropdown")
    DROPDOWN,
    @SerializedName("radio")
    RADIO,
    @SerializedName("currency")
    CURRENCY,
    @SerializedName("checkbox")
    CHECKBOX,
}
