/*
 * Turns a parsed id into an action: ids above 0 give Course or Live, and anything else gives the
 * matching invalid marker. createAction logs an unusable link before returning
 * UnknownCourseAction.
 */
package com.belvarel.edukandroidapp.features.discovery.deeplinksfoyer.domain

import timber.log.Timber
import java.net.URI

fun recordingsAction(): DeepLinkAction {
    return DeepLinkAction.RecordingsAction
}

fun liveAction(courseId: Int): DeepLinkAction {
    return if (courseId.isValidId())
        DeepLinkAction.Live(courseId)
    else
        DeepLinkAction.InvalidLiveAction
}

fun courseAction(courseId: Int): DeepLinkAction {
    return if (courseId.isValidId())
        DeepLinkAction.Course(courseId)
    else
        DeepLinkAction.UnknownCourseAction
}

fun createAction(deepLink: URI) : DeepLinkAction {
    Timber.e(InvalidDeepLinkException(deepLink.toString()))
    return DeepLinkAction.UnknownCourseAction
}
