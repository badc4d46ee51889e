/*
 * Supplies the notification channel ID for push messages, sending every message to the fixed
 * "COURSE_NEWS" channel whatever its context or content.
 */
package com.belvarel.edukandroidapp

import android.content.Context
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.notifications.NotificationMessage

internal object CourseNewsProvider : NotificationManager.NotificationChannelIdProvider {
    override fun getNotificationChannelId(context: Context, message: NotificationMessage): String = "COURSE_NEWS"
}
