package com.belvarel.edukandroidapp.offline.courses.model

/**
 * A downloaded course as its card (offline_courses__course_card, OfflineCourseCardBinding) shows it: title and thumbnail.
 */
data class OfflineCourse(val title: String, val thumbnailUrl: String?)
