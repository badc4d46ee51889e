// Stand-in for com.salesforce.marketingcloud.notifications.NotificationManager of the Marketing Cloud SDK 6.x (not
// served): the provider interfaces the app implements and redirectIntentForAnalytics. With no Marketing Cloud
// analytics here the redirect is the app's own PendingIntent.
package com.salesforce.marketingcloud.notifications;

import android.app.PendingIntent;
import android.content.Context;

public final class NotificationManager {
    private NotificationManager() {
    }

    public interface NotificationChannelIdProvider {
        String getNotificationChannelId(Context context, NotificationMessage notificationMessage);
    }

    public interface NotificationLaunchIntentProvider {
        PendingIntent getNotificationPendingIntent(Context context, NotificationMessage notificationMessage);
    }

    public static PendingIntent redirectIntentForAnalytics(Context context, PendingIntent pendingIntent,
                                                           NotificationMessage notificationMessage, boolean autoCancel) {
        return pendingIntent;
    }
}
