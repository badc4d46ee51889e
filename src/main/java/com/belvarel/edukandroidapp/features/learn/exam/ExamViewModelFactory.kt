/*
 * Keeps the course name and image fixed at construction, then combines them with the four services
 * passed to create() to build an ExamViewModel.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import com.belvarel.edukandroidapp.data.services.CertificationService
import com.belvarel.edukandroidapp.data.services.CourseService
import com.belvarel.edukandroidapp.data.services.EnrollmentService
import com.belvarel.edukandroidapp.data.services.ExamRepository

class ExamViewModelFactory(private val courseName: String,
                           private val courseImage: String) {
    fun create(examService: ExamRepository,
               enrollmentService: EnrollmentService,
               catalogService: CourseService,
               certificationService: CertificationService): ExamViewModel {
        // The catalog service is passed before the enrollment service, which is the reverse of
        // create()'s own parameter order.
        return ExamViewModel(courseName, courseImage, examService, catalogService, enrollmentService, certificationService)
    }
}
