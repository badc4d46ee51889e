/*
 * Reacts to a course button emission in three steps on the shared CourseViewModel. It shows course
 * details unless an enrollment is in progress, then builds an analytics event and passes it to the
 * view's showSurveyResult, and finally clears enrollInProgress. The event depends on
 * isLiveTransmission: a live course gives a RemoveLiveCourseInterestEvent with the transmission
 * type and exclusivity, and any other course gives a RemoveFavoriteCourseEvent.
 */
package com.belvarel.edukandroidapp.features.learn.course

import com.belvarel.edukandroidapp.base.EventTrackable
import com.belvarel.edukandroidapp.base.ScreenNamed
import com.belvarel.edukandroidapp.data.analytics.events.DiscoveryEvents
import io.reactivex.functions.Consumer

internal class CourseButtonClickTracker(private val mainCourseViewModel: CourseViewModel)
    : Consumer<Unit> {

    override fun accept(ignored: Unit?) {
        // A true flag suppresses the details for this emission only, because the flag is cleared
        // at the end of every call.
        if (!mainCourseViewModel.enrollInProgress) {
            (mainCourseViewModel.view as? CourseView2)?.showCourseDetails(mainCourseViewModel.course!!)
        }

        (mainCourseViewModel.view as? EventTrackable)?.showSurveyResult(
                if (mainCourseViewModel.isLiveTransmission()) {
                    // When isLiveTransmission is true, this !! chain needs a loaded course with a
                    // transmission and a nearest transmission event; any missing value throws.
                    val course = mainCourseViewModel.course!!
                    val transmission = course.transmission!!
                    val transmissionEvent = transmission.nearestTransmissionEvent!!
                    val transmissionType = if (transmissionEvent.reprise) {
                        DiscoveryEvents.rebroadcastType
                    } else {
                        DiscoveryEvents.liveSourceType
                    }

                    // The view must also be ScreenNamed, or the hard cast throws. A null category
                    // or subcategory id becomes the string "null" through toString. The last
                    // argument is true when the transmission is not exclusive.
                    DiscoveryEvents.RemoveLiveCourseInterestEvent(
                            (mainCourseViewModel.view as ScreenNamed).screenName(),
                            transmissionType,
                            mainCourseViewModel.categoryForTracking()?.id.toString(),
                            mainCourseViewModel.categoryForTracking()?.name,
                            mainCourseViewModel.subcategory()?.id.toString(),
                            mainCourseViewModel.subcategory()?.name,
                            course.id.toString(),
                            course.title,
                            !mainCourseViewModel.course!!.transmission!!.exclusive
                    )
                } else {
                    val course = mainCourseViewModel.course!!

                    // Here the view's screen name comes first, followed by the view model's own
                    // screenName.
                    DiscoveryEvents.RemoveFavoriteCourseEvent(
                            (mainCourseViewModel.view as ScreenNamed).screenName(),
                            mainCourseViewModel.screenName(),
                            course.id.toString(),
                            course.title,
                            mainCourseViewModel.categoryForTracking()?.id.toString(),
                            mainCourseViewModel.categoryForTracking()?.name,
                            mainCourseViewModel.subcategory()?.id.toString(),
                            mainCourseViewModel.subcategory()?.name
                    )
                }
        )

        mainCourseViewModel.enrollInProgress = false
    }
}
