/*
 * Lesson row base with an id plus mutable highlight and completion flags.
 */
package com.belvarel.edukandroidapp.features.learn.course

abstract class LessonSummaryItem(
    val lessonId: Int,
    name: String,
    var highlighted: Boolean,
    @get:JvmName("isCompleted") var completed: Boolean
) : NamedItem(name)
