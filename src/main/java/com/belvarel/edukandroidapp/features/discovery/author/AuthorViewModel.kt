/*
 * Holds the author screen state and loads it. loadAuthor fetches the author and their courses
 * together, and the two consumers write the result back here before calling renderAuthor. The
 * activity attaches the view, and every call to it is null-safe.
 */
package com.belvarel.edukandroidapp.features.discovery.author

import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.models.Author
import com.belvarel.edukandroidapp.data.services.CourseService
import com.belvarel.edukandroidapp.data.services.EnrollmentService
import com.belvarel.edukandroidapp.uiparts.courseitem.CourseItemViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The AuthorViewModel contains all the state for our AuthorView
 */
class AuthorViewModel(private val catalogService: CourseService,
                      val enrollmentService: EnrollmentService,
                      val sessionManager: SessionManager,
                      val tracker: AnalyticsManager) {
    /**
     * Presented values fall back to an empty string until an author has loaded, or after a failed
     * load.
     */
    val presentedAbout: String
        get() = author?.about ?: ""

    val presentedAvatar: String
        get() = author?.avatar ?: ""

    val presentedName: String
        get() = author?.name ?: ""

    var author: Author? = null
    var view: AuthorView? = null
    var loading: Boolean = false
    val courses: MutableList<CourseItemViewModel> = mutableListOf()
    fun loadAuthor(authorId: Int) {
        // Rendering once with loading true lets the view show progress before the results arrive.
        loading = true
        view?.renderAuthor()
        // zip emits only after both requests have produced a value. An error in either request
        // goes to AuthorLoadErrorConsumer.
        io.reactivex.Observable.zip(catalogService.getAuthor(authorId),
            catalogService.getCoursesByAuthor(authorId), AuthorCoursesZipper
        )
            .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AuthorLoadSuccessConsumer(this),
                AuthorLoadErrorConsumer(this))
    }
}
