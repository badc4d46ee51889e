/*
 * Defines the exam analytics events of the learn area as top-level ParamsEvent subclasses whose
 * macro names start with "Learn - ". Null ids and names are sent as empty strings.
 */
package com.belvarel.edukandroidapp.data.analytics.events.exam

import com.belvarel.edukandroidapp.data.analytics.events.ParamsEvent

/** The kind of content an exam question belongs to. */
object LearnContent {
    /**
     * A value callers can pass as the content of QuestionAnsweredEvent.
     */
    const val onAir = "on_air"
}

/**
 * Private to this file, so it stays apart from the area constants declared inside the other event
 * objects.
 */
private const val area = "Learn - "

class FinalExamStartedEvent(screenName: String, examId: String?) :
    ParamsEvent("final_exam_started", area + "final exam started", screenName, mapOf("exam_id" to examId))

class ExamSkippedEvent(screenName: String, examId: String?) :
    ParamsEvent("exam_skipped", area + "exam skipped", screenName, mapOf("exam_id" to examId))

/**
 * Keyed by course id rather than exam id, unlike the two events above.
 */
class ExamRetriedEvent(screenName: String, courseId: String?) :
    ParamsEvent("exam_retried", area + "exam retried", screenName, mapOf("course_id" to courseId))

/**
 * The course, category and subcategory ids are required, while their names may be null.
 */
class QuestionAnsweredEvent(
    screenName: String, content: String, courseId: String, courseName: String?, categoryId: String,
    categoryName: String?, subcategoryId: String, subcategoryName: String?
) : ParamsEvent("question_answered", area + "question answered", screenName, mapOf("content" to content,
    "course_id" to courseId, "course_name" to courseName, "category_id" to categoryId, "category_name" to categoryName,
    "subcategory_id" to subcategoryId, "subcategory_name" to subcategoryName))
