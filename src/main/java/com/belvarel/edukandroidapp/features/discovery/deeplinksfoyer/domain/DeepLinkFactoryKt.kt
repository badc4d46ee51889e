package com.belvarel.edukandroidapp.features.discovery.deeplinksfoyer.domain

import m.a.b_2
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
    b_2.a(InvalidDeepLinkException(deepLink.toString()))
    return DeepLinkAction.UnknownCourseAction
}
