package com.belvarel.corepersistence.room.dao

/**
 * Per-course summary of the downloaded lessons (OfflineLessonDao.getCourseLessonSummaries).
 */
data class CourseDownloadRecord(
    val courseId: Int,
    val lessonsCount: Int,
    val lessonsSizeSum: Long
)
