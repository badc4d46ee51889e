/*
 * An exception whose message names the course id and lesson index of a play list item with an
 * invalid start time.
 */
package com.belvarel.edukandroidapp.data.models

class InvalidPlayListItemStartTimeException(course: Course, lessonIndex: Int) : Exception() {
    override val message = "Invalid startTime for PlayListItem of course ${course.id}, lesson $lessonIndex"
}
