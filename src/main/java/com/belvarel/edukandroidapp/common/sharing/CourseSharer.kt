/*
 * Turns a course into a share message holding its title and a tracked link, and reports each share
 * as an analytics event. It fills the two hooks of the base share flow: share calls trackShare
 * first, then buildShareMessage while building the chooser intent, so the event is sent before any
 * app is picked.
 */
package com.belvarel.edukandroidapp.common.sharing

import android.content.Context
import android.net.Uri
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.analytics.events.DiscoveryEvents
import com.belvarel.edukandroidapp.data.models.Course

class CourseSharer(private val tracker: AnalyticsManager) : Sharer<Course>() {

    /**
     * The link is the base URL, then the live or course path, then the course id, then fixed utm
     * parameters, for example base/path/42?utm_source=android-share&utm_campaign=organic.
     */
    private fun buildShareUrl(context: Context, course: Course, isLive: Boolean): String {
        val locationPath = if (isLive) {
            context.getString(R.string.course_sharing_live_path)
        } else {
            context.getString(R.string.course_sharing_course_path)
        }

        return Uri.parse(context.getString(R.string.course_sharing_base_url)).buildUpon()
                .appendPath(locationPath)
                .appendPath(course.id.toString())
                .appendQueryParameter("utm_source", "android-share")
                .appendQueryParameter("utm_campaign", "organic")
                .build()
                .toString()
    }

    override fun buildShareMessage(context: Context,
                                   sharedEntity: Course,
                                   isLive: Boolean): String {
        val shareUrl = buildShareUrl(context, sharedEntity, isLive)

        return context.getString(R.string.course_sharing_share_message,
                sharedEntity.title,
                shareUrl)
    }

    override fun trackShare(sharedEntity: Course,
                            originScreen: String) {
        val category = sharedEntity.categories?.firstOrNull()
        val subcategory = sharedEntity.subcategories?.firstOrNull()

        // Null or empty category and subcategory lists fall back to empty strings, so the event
        // always receives every field.
        val categoryId = category?.let { category.id.toString() } ?: ""
        val categoryName = category?.name ?: ""
        val subcategoryId = subcategory?.let { subcategory.id.toString() } ?: ""
        val subcategoryName = subcategory?.name ?: ""

        tracker.trackEvent(
                DiscoveryEvents.CourseSharedEvent(originScreen,
                        resolveTransmissionType(sharedEntity),
                        sharedEntity.id.toString(),
                        sharedEntity.title,
                        categoryId,
                        categoryName,
                        subcategoryId,
                        subcategoryName))
    }

    /**
     * A course with no transmission or no nearest event counts as on-demand; otherwise the event's
     * reprise flag chooses rebroadcast over live.
     */
    private fun resolveTransmissionType(course: Course): String {
        return course.transmission?.nearestTransmissionEvent?.let {
            if (it.reprise) {
                DiscoveryEvents.rebroadcastType
            } else {
                DiscoveryEvents.liveSourceType
            }
        } ?: DiscoveryEvents.vodType
    }
}
