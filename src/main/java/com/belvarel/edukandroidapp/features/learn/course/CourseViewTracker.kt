/*
 * Runs when a course view is to be tracked. It shows course details unless an enrollment is in
 * progress, then sends one discovery event chosen by whether the course is a live transmission,
 * and marks the view model as tracked.
 */
package com.belvarel.edukandroidapp.features.learn.course

import com.belvarel.edukandroidapp.data.analytics.events.DiscoveryEvents

class CourseViewTracker internal constructor(private val presenter: CourseViewModel) : io.reactivex.functions.Consumer<Unit> {

    override fun accept(unit: Unit) {
        // The course must be non-null here, or the !! throws before any event is sent.
        if (!presenter.enrollInProgress) {
            presenter.view?.showCourseDetails(presenter.course!!)
        }

        // Live courses send an interest event: its source type is rebroadcast when the nearest
        // transmission event is a reprise, otherwise live, and its last flag is the inverse of
        // exclusive. Other courses send a favorite-course event. A missing category or subcategory
        // gives the id string "null".
        presenter.view?.showSurveyResult(when {
            presenter.isLiveTransmission() -> DiscoveryEvents.LiveCourseInterestEvent(
                    presenter.view!!.screenName(),
                    if (presenter.course!!.transmission!!.nearestTransmissionEvent!!.reprise)
                        DiscoveryEvents.rebroadcastType else DiscoveryEvents.liveSourceType,
                    presenter.categoryForTracking()?.id.toString(),
                    presenter.categoryForTracking()?.name,
                    presenter.subcategory()?.id.toString(),
                    presenter.subcategory()?.name,
                    presenter.course!!.id.toString(),
                    presenter.course!!.title,
                    !presenter.course!!.transmission!!.exclusive)
            else -> DiscoveryEvents.AddedFavoriteCourseEvent(
                    presenter.view!!.screenName(),
                    presenter.screenName(),
                    presenter.course!!.id.toString(),
                    presenter.course!!.title,
                    presenter.categoryForTracking()?.id.toString(),
                    presenter.categoryForTracking()?.name,
                    presenter.subcategory()?.id.toString(),
                    presenter.subcategory()?.name)
        })
        // Set only after the event is sent, so a throw from any !! above leaves it unchanged.
        presenter.tracked = true
    }
}
