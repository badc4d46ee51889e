/*
 * Reacts to download-manager broadcasts for a finished download or a clicked download
 * notification. For either one it looks up the matching offline lesson by download id on the IO
 * scheduler and passes it to a consumer. Each onReceive first resolves the app graph and sets the
 * service and tracker fields. The consumers receive this receiver, and the internal helpers they
 * can call read those fields, so the helpers depend on onReceive having run. The helpers track
 * analytics through the lesson's course, post a completion notification, or open the downloads
 * screen for that course.
 */
package com.belvarel.edukandroidapp.downloadmanager

import android.app.Application
import android.app.Notification
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.belvarel.corepersistence.room.entity.OfflineLessonEntity
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.services.OfflineCourseService
import com.belvarel.edukandroidapp.utils.GraphHolder
import io.reactivex.schedulers.Schedulers

class DownloadManagerBroadcastReceiver : BroadcastReceiver() {

    /**
     * Set again from the graph on every onReceive; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var offlineService: OfflineCourseService
    internal lateinit var tracker: AnalyticsManager

    override fun onReceive(context: Context?, intent: Intent?) {
        // With a null context nothing runs, including the dependency lookup.
        context?.let {
            // resolve dependencies
            val graph = GraphHolder.resolveGraph(context.applicationContext as Application)
            offlineService = graph.apiService
            tracker = graph.analyticsTracker

            // A null intent or any other action is ignored, though the fields are still set.
            when (intent?.action) {
                ACTION_DOWNLOAD_COMPLETE               -> onDownloadComplete(context, intent)
                ACTION_DOWNLOAD_NOTIFICATION_CLICKED   -> onNotificationClicked(context, intent)
            }
        }
    }

    private fun onNotificationClicked(context: Context, intent: Intent?) {
        // Only the first id in the clicked array is used, and a missing intent, extras or array
        // returns early.
        val downloadId = intent?.extras?.getLongArray(EXTRA_CLICK_DOWNLOAD_IDS)?.get(0) ?: return

        offlineService
            .getOfflineLessonById(downloadId)
            .subscribeOn(Schedulers.io())
            .subscribe(OpenDownloadConsumer(this, context), SilentErrorConsumer)
    }

    @Suppress("DEPRECATION")
    private fun onDownloadComplete(context: Context, intent: Intent?) {
        // Bundle.getLong returns 0 for an absent key, so only a missing intent or extras returns
        // early; a missing id is looked up as 0.
        val downloadId = intent?.extras?.getLong(EXTRA_DOWNLOAD_ID) ?: return

        offlineService
            .getOfflineLessonById(downloadId)
            .subscribeOn(Schedulers.io())
            .subscribe(DownloadCompleteConsumer(downloadId, this, context), NoOpErrorConsumer)
    }


    /**
     * Fetches the course by lesson.courseId on the IO scheduler; the subscription is not kept, so
     * it cannot be cancelled here.
     */
    internal fun trackCompletedDownload(lesson: OfflineLessonEntity) {
        offlineService
            .getCourseById(lesson.courseId)
            .subscribeOn(Schedulers.io())
            .subscribe(CompletionTrackingConsumer(this, lesson), LogCompletionErrorConsumer)
    }

    /**
     * Same course lookup as for completion, but paired with the click-tracking consumers.
     */
    internal fun trackOpenedDownload(lesson: OfflineLessonEntity) {
        offlineService
            .getCourseById(lesson.courseId)
            .subscribeOn(Schedulers.io())
            .subscribe(ClickTrackingConsumer(this, lesson), LogClickErrorConsumer)
    }


    /**
     * The notification id and the pending-intent request code are both courseId. For example, two
     * lessons of course 7 finishing give one notification showing the second lesson's name, with
     * its intent updated.
     */
    @Suppress("DEPRECATION")
    internal fun showCompletionNotification(context: Context, lesson: OfflineLessonEntity) {
        // Open download activity
        val pendingIntent = buildDownloadPendingIntent(context, lesson.courseId)

        // Create notification
        val builder = NotificationCompat
            .Builder(context, NOTIFICATION_CHANNEL_DOWNLOADS)
            .setSmallIcon(R.drawable.ic_stat_notification)
            .setContentTitle(context.getString(R.string.download_manager_completed))
            .setContentText(lesson.name)
            .setPriority(Notification.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)

        // Notify
        NotificationManagerCompat.from(context).notify(lesson.courseId, builder.build())
    }

    internal fun openDownloadScreen(context: Context, courseId: Int) {
        // FLAG_ACTIVITY_NEW_TASK is required because startActivity is called from a non-Activity
        // context.
        context.startActivity(AppIntents.intents.downloadsIntent(context, courseId).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * NEW_TASK with CLEAR_TASK replaces any existing task, and TaskStackBuilder adds the target's
     * declared parent activities so Back leads to them.
     */
    private fun buildDownloadPendingIntent(context: Context, courseId: Int): PendingIntent =
        AppIntents.intents.downloadsIntent(context, courseId)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .let {
                TaskStackBuilder
                    .create(context)
                    .addNextIntentWithParentStack(it)
                    .getPendingIntent(courseId, PendingIntent.FLAG_UPDATE_CURRENT)
            }

    companion object {
        /**
         * Compared with intent.action in onReceive, which reacts only to these two actions.
         */
        private const val ACTION_DOWNLOAD_COMPLETE = "android.intent.action.DOWNLOAD_COMPLETE"
        private const val ACTION_DOWNLOAD_NOTIFICATION_CLICKED = "android.intent.action.DOWNLOAD_NOTIFICATION_CLICKED"
        private const val EXTRA_DOWNLOAD_ID = "extra_download_id"
        private const val EXTRA_CLICK_DOWNLOAD_IDS = "extra_click_download_ids"
        /**
         * On Android 8 and later the notification shows only if a channel with this id exists.
         */
        private const val NOTIFICATION_CHANNEL_DOWNLOADS = "DOWNLOADS_CHANNEL"
    }
}
