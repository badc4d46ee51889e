/*
 * Turns a recommendation JSON element into the matching RecommendationItem subtype. Objects whose
 * "type" is "course_list" are sent through the Gson context to a subtype chosen by their "source"
 * field. Every other element falls back to a plain Gson parse of the base class.
 */
package com.belvarel.edukandroidapp.data.datasources.remote.adapters

import com.belvarel.edukandroidapp.data.models.CategoryRecommendation
import com.belvarel.edukandroidapp.data.models.CourseListRecommendation
import com.belvarel.edukandroidapp.data.models.RecommendationItem
import com.belvarel.edukandroidapp.data.models.SubcategoryRecommendation
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class RecommendationItemDeserializer : JsonDeserializer<RecommendationItem> {
    // A plain Gson for the base type: the context would call this deserializer again
    private val gson = Gson()

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): RecommendationItem? {

        if (json?.isJsonObject == true) {
            val type = json.asJsonObject.get("type")
            // Only course_list items are routed by source. Any source other than "subcategory" or
            // "category" yields CourseListRecommendation.
            if (type.asString == "course_list") {
                return when (json.asJsonObject.get("source").asString) {
                    "subcategory" -> context?.deserialize(json, SubcategoryRecommendation::class.java)
                    "category" -> context?.deserialize(json, CategoryRecommendation::class.java)
                    else -> context?.deserialize(json, CourseListRecommendation::class.java)
                }
            }
        }
        // Reached for non-object elements and for objects of any other type.
        return gson.fromJson(json, RecommendationItem::class.java)
    }
}
