/*
 * Consumer that passes each emitted course to the view model's onCourseLoaded, together with the
 * lesson progress fixed at construction.
 */
package com.belvarel.edukandroidapp.features.learn.course

import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.LessonProgress
import io.reactivex.functions.Consumer

internal class CourseLessonProgressConsumer(private val mainCourseViewModel: CourseViewModel,
                                            private val lessonProgress: LessonProgress)
    : Consumer<Course> {

    override fun accept(course: Course) {
        mainCourseViewModel.onCourseLoaded(course, lessonProgress)
    }
}
