/*
 * Keeps course enrollment in step between the remote data source and the local saved-course
 * repository. Most methods are Rx chains whose side effects live in small helper functions. Each
 * helper gets this service and uses its public enrollmentLocalDataSource. Pages of enrolled
 * courses are zipped with categories and then all marked CONFIRMED. Other course lists take their
 * enrollment from the local saved flag instead.
 */
package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.datasources.remote.EnrollmentRemoteDataSource
import com.belvarel.edukandroidapp.data.datasources.remote.ErrorMapping
import com.belvarel.edukandroidapp.data.datasources.remote.ErrorParser
import com.belvarel.edukandroidapp.data.models.entities.SavedCourseRepository
import com.belvarel.edukandroidapp.data.models.Category
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.Enrollment
import io.reactivex.Observable
import io.reactivex.Single

open class EnrollmentService(
    private val enrollmentRemoteDataSource: EnrollmentRemoteDataSource,
    val enrollmentLocalDataSource: SavedCourseRepository,
    private val categoryService: CategoryService,
    val sessionManager: SessionManager
) {
    /**
     * Each id set is saved locally in one batch before the subscriber sees it.
     */
    open fun getEnrolledCourseIds() =
        enrollmentRemoteDataSource.getEnrolledCourseIds().map(
            CourseIdsCacheUpdater(this)
        )

    /**
     * The server is asked to move the enrollment to WAITING_CONFIRMATION. Because onErrorReturn
     * turns an error into a value followed by completion, doOnComplete removes the course from the
     * local saved set after both a success and a recovered error.
     */
    fun requestConfirmation(courseId: Int): Observable<Unit> {
        return enrollmentRemoteDataSource.updateEnrollment(
            courseId,
            Enrollment(status = Enrollment.Status.WAITING_CONFIRMATION)
        )
            .onErrorReturn(EnrollmentErrorHandler(this))
            .doOnComplete(WaitingConfirmationAction(this, courseId))
    }

    /**
     * Each fetched enrollment also updates local storage according to its status before it is
     * emitted.
     */
    fun getEnrollment(courseId: Int): Observable<Enrollment> {
        return enrollmentRemoteDataSource.getEnrollment(courseId)
            .flatMap(EnrollmentStatusHandler(this, courseId))
    }

    fun subscribeToAdditionalContent(courseId: Int): Observable<Unit> {
        return enrollmentRemoteDataSource.updateEnrollment(courseId, Enrollment(subscribedToAdditionalContent = true))
    }

    fun cancelEnrollment(courseId: Int): Observable<Unit> {
        return enrollmentRemoteDataSource.updateEnrollment(courseId, Enrollment(isCanceled = true))
    }

    /**
     * Page 1 also fetches the full set of enrolled ids and combines them with CoursesCombiner.
     * Later pages only add categories and save that page's ids. zip needs one item from every
     * source, so if any source completes empty, nothing is emitted.
     */
    open fun getEnrolledCourses(
            page: Int,
            perPage: Int
    ) : Observable<List<Course>> =
            (if (page == 1)
                Observable.zip(
                    enrollmentRemoteDataSource.getEnrolledCourses(page, perPage),
                    enrollmentRemoteDataSource.getEnrolledCourseIds(),
                    categoryService.categories,
                    CoursesCombiner(this)
                )
            else
                Observable.zip(
                    enrollmentRemoteDataSource.getEnrolledCourses(page, perPage),
                    categoryService.categories,
                    CourseCategoryCombiner(this)
                ))
                        .flatMap(CourseEnrollmentConfirmer)


    /**
     * Unlike requestConfirmation, errors here are not caught and reach the subscriber, and then
     * CourseIdAction does not run.
     */
    fun confirmEnrollment(courseId: Int): Observable<Unit> {
        return enrollmentRemoteDataSource.updateEnrollment(
            courseId,
            Enrollment(status = Enrollment.Status.CONFIRMED)
        )
            .doOnComplete(CourseIdAction(this, courseId))
    }

    /**
     * Runs one local lookup per course, and each lookup sets the enrollment on that same course
     * object. For an empty list, zip over zero sources completes with no item, so defaultIfEmpty
     * emits the empty list instead.
     */
    open fun attachEnrollments(courses: List<Course>): Observable<List<Course>> {

        //Loads local saved courses
        return Observable.zip(
            courses.filterNotNull().map { course -> loadCourseEnrollment(course).toObservable() },
            CourseListZipper(courses)
        ).defaultIfEmpty(courses.filterNotNull())
    }

    /**
     * Single lookup of the saved flag, mapped onto the course's enrollment.
     */
    private fun loadCourseEnrollment(course: Course): Single<Course> {
        return enrollmentLocalDataSource.isCourseSaved(course.id).map(
            CourseEnrollmentMapper(course)
        )
    }

    /**
     * Passes the error to ErrorParser with a single mapping from "base" and "purchased ordered" to
     * EmailAlreadyInUseException.
     */
    internal fun translateError(error: Throwable): Throwable {
        return ErrorParser().processError(
            error, listOf<ErrorMapping>(
                ErrorMapping("base", "purchased ordered", EmailAlreadyInUseException::class.java)
            )
        )
    }

    /**
     * If either list is null this does nothing. Otherwise CategoryService attaches the categories
     * to every course.
     */
    internal fun applyCategories(
        courses: List<Course>?,
        categories: List<Category>?
    ) {
        if (null != courses && null != categories) {
            courses.forEach {
                categoryService.attachCategories(it, categories)
            }
        }
    }

}
