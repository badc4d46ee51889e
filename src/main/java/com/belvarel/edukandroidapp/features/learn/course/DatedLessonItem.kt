/*
 * Lesson list entry holding a nullable date and final-exam state flags.
 */
package com.belvarel.edukandroidapp.features.learn.course

import java.util.Date

class DatedLessonItem(private val position: Int, val hasFinalExam: Boolean, val hasFailedFinalExam: Boolean, val date: Date?, name: String? = null) : NamedItem(name)
