package com.belvarel.edukandroidapp.features.learn.course

/**
 * Lesson summary item holding only id, name, completed and highlighted state, with no download
 * data.
 */
class PlainLessonItem(
        lessonId: Int,
        name: String,
        completed: Boolean,
        highlighted: Boolean)
    : LessonSummaryItem(lessonId, name, completed, highlighted)
