/*
 * Builds course streams from the catalog remote source and adds categories and the user's
 * enrollment to them. Every list query goes through withCategoriesAndEnrollments. That method zips
 * the courses with the category list in CourseCategoryMerger, then flat-maps the pairs through
 * CourseListLoader. A single course instead zips its lesson data, its enrollment and the
 * categories in CourseEnrollmentCombiner. getAuthor passes the remote result through as it is.
 */
package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.datasources.remote.CatalogRemoteDataSource
import com.belvarel.edukandroidapp.data.models.Author
import com.belvarel.edukandroidapp.data.models.Course
import io.reactivex.Observable

/**
 * The course catalog: courses come with their categories and the user's enrollment.
 */
class CourseService(
    val sessionManager: SessionManager,
    val enrollmentService: EnrollmentService,
    private val catalogRemoteDataSource: CatalogRemoteDataSource,
    val categoryService: CategoryService,
    val tracker: AnalyticsManager
) {

    /**
     * The query map is sent as given; CourseQueryBuilder builds a map of this type.
     */
    fun getCourses(query: Map<String, String>): Observable<List<Course>> =
        withCategoriesAndEnrollments(catalogRemoteDataSource.getCourses(query))

    /**
     * zip emits only once each of the three sources has emitted, pairing their nth items, so the
     * course appears after lessons, enrollment and categories have all arrived; an error in any
     * source ends the stream.
     */
    fun getCourseWithLessons(courseId: Int): Observable<Course> =
        Observable.zip(
            catalogRemoteDataSource.getCourseWithLessons(courseId),
            enrollmentService.getEnrollment(courseId),
            categoryService.categories,
            CourseEnrollmentCombiner(this)
        )

    /**
     * reprises picks the reprise source over the live one; both take the same page, 1 unless
     * given.
     */
    fun getLiveCourses(reprises: Boolean, page: Int = 1): Observable<List<Course>> = withCategoriesAndEnrollments(
        if (reprises) catalogRemoteDataSource.getRepriseCourses(page) else catalogRemoteDataSource.getLiveCourses(page))

    fun getAuthor(authorId: Int): Observable<Author> = catalogRemoteDataSource.getAuthor(authorId)

    fun getCoursesByAuthor(authorId: Int): Observable<List<Course>> =
        withCategoriesAndEnrollments(catalogRemoteDataSource.getCoursesByAuthor(authorId))

    fun getCategoryCourses(categoryId: Int, page: Int, perPage: Int): Observable<List<Course>> =
        withCategoriesAndEnrollments(catalogRemoteDataSource.getCategoryCourses(categoryId, page, perPage))

    /**
     * Each course list emission is paired with one emission of the categories, and the merged list
     * is then expanded by CourseListLoader into the emitted list.
     */
    private fun withCategoriesAndEnrollments(courses: Observable<List<Course>>): Observable<List<Course>> =
        Observable.zip(courses, categoryService.categories, CourseCategoryMerger(this))
            .flatMap(CourseListLoader(this))
}
