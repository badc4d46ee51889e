/*
 * Defines the certificate-received analytics event and the course-screen source values, which
 * reuse those of LearnEvents. The certificate date is sent in the form toComparableStringInUTC()
 * gives, or as "" when it is null.
 */
package com.belvarel.edukandroidapp.data.analytics.events.learn

import com.belvarel.edukandroidapp.data.analytics.events.LearnEvents
import com.belvarel.edukandroidapp.data.analytics.events.ParamsEvent
import com.belvarel.edukandroidapp.utils.toComparableStringInUTC
import java.util.Date

/** Where a course screen was opened from. */
object EventSource {
    /**
     * Both values are read from LearnEvents when EventSource is first used, so the two always
     * agree.
     */
    val search = LearnEvents.search
    val relatedCourses = LearnEvents.relatedCourses
}

/** The user got the course certificate. */
class CongratulationReceived(
    screenName: String, courseId: String, courseName: String, categoryId: String?, categoryName: String?,
    subcategoryId: String?, subcategoryName: String?, certificateId: String, certificateDate: Date?
) : ParamsEvent("congratulation_received", "Learn - congratulation received", screenName, mapOf(
    "course_id" to courseId, "course_name" to courseName, "category_id" to categoryId, "category_name" to categoryName,
    "subcategory_id" to subcategoryId, "subcategory_name" to subcategoryName, "certificate_id" to certificateId,
    "certificate_date" to certificateDate?.toComparableStringInUTC()))
