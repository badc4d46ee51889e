/*
 * Declares every value used to draw a course list row: colors and tints, icons, a font family, a
 * status resource, subtitles, and the final exam's label, date and status. Lesson methods take
 * either a LessonSummaryItem or a PlainLessonItem. Final exam methods take the DatedLessonItem,
 * and getChapterTitle needs only a position. No logic lives here, so implementations decide every
 * returned value.
 */
package com.belvarel.edukandroidapp.features.learn.course

import android.graphics.drawable.Drawable
import com.belvarel.edukandroidapp.style.Typography

interface CourseItemFormatter {

    fun getLessonIconTint(item: LessonSummaryItem): Int

    fun getLessonStatusRes(item: PlainLessonItem): Int

    fun getLessonSubtitle(item: PlainLessonItem): String?

    fun getLessonItemIcon(item: PlainLessonItem): Drawable?

    fun getLessonTextColor(item: LessonSummaryItem): Int

    fun getFinalExamLabel(item: DatedLessonItem): String

    fun getLessonStatusStyle(item: LessonSummaryItem): Typography.Fonts.FontFamily

    fun getLessonItemTextColor(item: PlainLessonItem): Int

    fun getLessonBackgroundColor(item: LessonSummaryItem): Int

    fun getFinalExamSubtitle(item: DatedLessonItem): String

    fun getDefaultIcon(): Drawable?

    fun getLessonIcon(item: LessonSummaryItem): Drawable?

    fun getChapterTitle(position: Int): String

    fun getFinalExamDate(item: DatedLessonItem): String

    fun getLessonProgressColor(item: LessonSummaryItem): Int

    fun getFinalExamStatus(item: DatedLessonItem): String

    fun getFinalExamIcon(item: DatedLessonItem): Drawable?

}
