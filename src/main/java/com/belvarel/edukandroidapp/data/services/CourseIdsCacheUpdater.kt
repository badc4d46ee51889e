/*
 * A pass-through map step that writes each fetched set of enrolled course ids to local storage in
 * one batch.
 */
package com.belvarel.edukandroidapp.data.services

import io.reactivex.functions.Function

internal class CourseIdsCacheUpdater(
    private val enrollmentService: EnrollmentService
) : Function<Set<Int>, Set<Int>> {
    override fun apply(it: Set<Int>): Set<Int> {
        enrollmentService.enrollmentLocalDataSource.saveCoursesInBatch(it.toList())
        return it
    }

}
