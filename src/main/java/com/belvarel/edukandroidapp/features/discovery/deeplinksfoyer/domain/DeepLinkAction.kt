/*
 * Results of resolving a deep link: Course and Live carry a course id, and the three objects carry
 * no data.
 */
package com.belvarel.edukandroidapp.features.discovery.deeplinksfoyer.domain

sealed class DeepLinkAction {
    data class Course(val courseId: Int) : DeepLinkAction()
    data class Live(val courseId: Int) : DeepLinkAction()
    object InvalidLiveAction : DeepLinkAction()
    object UnknownCourseAction : DeepLinkAction()
    object RecordingsAction : DeepLinkAction()
}
