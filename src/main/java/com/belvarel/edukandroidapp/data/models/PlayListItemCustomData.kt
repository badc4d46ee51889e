/*
 * Carries the metadata attached to a cast media item and converts it to and from JSON. One
 * constructor copies it from a PlayListItem, using only the first category and subcategory of its
 * course, and another reads it from a JSONObject, throwing JSONException when a key is missing.
 * toJSON writes it back under the same companion keys, so both directions must use matching key
 * strings.
 */
package com.belvarel.edukandroidapp.data.models

import org.json.JSONException
import org.json.JSONObject

/**
 * App specific information attached to a cast media item as custom data.
 */
data class PlayListItemCustomData(
        val videoId : Int,
        val itemTitle : String?,
        val courseId : Int,
        val courseTitle : String,
        val categoryId : Int?,
        val categoryName : String?,
        val subcategoryId : Int?,
        val subcategoryName : String?,
        val startTime : Long,
        val isTransmissionForTracking : Boolean
){
    // same constructor but with playlistitem
    constructor(playListItem: PlayListItem) :
            this(   playListItem.videoId,
                    playListItem.itemTitle,
                    playListItem.course.id,
                    playListItem.course.title,
                    playListItem.course.categories?.firstOrNull()?.id,
                    playListItem.course.categories?.firstOrNull()?.name,
                    playListItem.course.subcategories?.firstOrNull()?.id,
                    playListItem.course.subcategories?.firstOrNull()?.name,
                    playListItem.startTimeInMilli,
                    playListItem.isTransmissionForTracking
            )

    // constructor with json
    @Throws(JSONException::class)
    constructor(json : JSONObject) :
            this(   json.getInt(CUSTOM_DATA_VIDEO_ID),
                    json.getString(CUSTOM_DATA_VIDEO_NAME) ?: "",
                    json.getInt(CUSTOM_DATA_COURSE_ID),
                    json.getString(CUSTOM_DATA_COURSE_NAME) ?: "",
                    json.getInt(CUSTOM_DATA_CATEGORY_ID),
                    json.getString(CUSTOM_DATA_CATEGORY_NAME) ?: "",
                    json.getInt(CUSTOM_DATA_SUBCATEGORY_ID),
                    json.getString(CUSTOM_DATA_SUBCATEGORY_NAME) ?: "",
                    json.getLong(CUSTOM_DATA_START_TIME),
                    json.getBoolean(CUSTOM_DATA_IS_TRANSMISSION_FOR_TRACKING)
            )

    /**
     * Builds a new JSONObject on each call and substitutes defaults for nulls, so a value with no
     * category reads back as id 0 and name "" rather than null.
     */
    fun toJSON(): JSONObject {
        val json = JSONObject()

        json.put(CUSTOM_DATA_VIDEO_ID, videoId)
        json.put(CUSTOM_DATA_VIDEO_NAME, itemTitle ?: "")
        json.put(CUSTOM_DATA_COURSE_ID, courseId)
        json.put(CUSTOM_DATA_COURSE_NAME, courseTitle)
        // Ids fall back to 0 and names to "", so every key is always present in the output.
        json.put(CUSTOM_DATA_CATEGORY_ID, categoryId ?: 0)
        json.put(CUSTOM_DATA_CATEGORY_NAME, categoryName ?: "")
        json.put(CUSTOM_DATA_SUBCATEGORY_ID, subcategoryId ?: 0)
        json.put(CUSTOM_DATA_SUBCATEGORY_NAME, subcategoryName ?: "")
        // Negative start times are clamped: startTime -500 is sent as 0, and 1200 stays 1200.
        json.put(CUSTOM_DATA_START_TIME, Math.max(startTime, 0)) // we need to make sure we do not send negative time
        json.put(CUSTOM_DATA_IS_TRANSMISSION_FOR_TRACKING, isTransmissionForTracking)

        return json
    }

    /**
     * These keys are shared by the JSON constructor and toJSON; renaming one changes what the
     * receiver gets and what older custom data can be parsed.
     */
    companion object {
        // CUSTOM_DATA keys

        // constant strings for JSON keys used to pass to the receiver
        val CUSTOM_DATA_VIDEO_ID = "videoId"
        val CUSTOM_DATA_VIDEO_NAME = "videoName"
        val CUSTOM_DATA_COURSE_ID = "courseId"
        val CUSTOM_DATA_COURSE_NAME = "courseName"
        val CUSTOM_DATA_CATEGORY_ID = "categoryId"
        val CUSTOM_DATA_CATEGORY_NAME = "categoryName"
        val CUSTOM_DATA_SUBCATEGORY_ID = "subcategoryId"
        val CUSTOM_DATA_SUBCATEGORY_NAME = "subcategoryName"
        val CUSTOM_DATA_START_TIME = "startTime"
        val CUSTOM_DATA_IS_TRANSMISSION_FOR_TRACKING = "isTransmission"
    }
}
