package com.belvarel.edukandroidapp.features.discovery.notification

import android.app.PendingIntent
import android.content.Context
import com.belvarel.edukandroidapp.base.AppIntents
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.notifications.NotificationMessage
import java.util.Random

class MessagePendingIntentFactory : NotificationManager.NotificationLaunchIntentProvider {

    override fun getNotificationPendingIntent(context: Context, notificationMessage: NotificationMessage): PendingIntent {
        val originalPendingIntent = PendingIntent.getActivity(context, Random().nextInt(), AppIntents.intentForMessage(context, notificationMessage), PendingIntent.FLAG_ONE_SHOT)
        return NotificationManager.redirectIntentForAnalytics(context, originalPendingIntent, notificationMessage, true)
    }
}
