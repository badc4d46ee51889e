// Stand-in for com.salesforce.marketingcloud.notifications.NotificationManager of the Marketing Cloud SDK 6.x (not
// served): the provider interfaces the app implements and redirectIntentForAnalytics. With no Marketing Cloud
// analytics here the redirect is the app's own PendingIntent. handleMessage is the SDK's receipt of a push.
package com.salesforce.marketingcloud.notifications;

import android.app.Notification;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import java.util.HashMap;
import java.util.Map;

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

    /**
     * A push message from Marketing Cloud reaching the device, as the SDK's own receiving service handles it: the
     * message is read from its data ("_m" id, "_r" region, "_od" open-direct URL, "alert" text, the rest its custom
     * keys) and posted as a notification built the way the app's customization options say.
     */
    public static NotificationMessage handleMessage(Context context, NotificationCustomizationOptions options,
                                                    Map<String, String> data) {
        Map<String, String> custom = new HashMap<>(data);
        String id = custom.remove("_m");
        String url = custom.remove("_od");
        NotificationMessage message = new NotificationMessage(id, custom.remove("_r"), url,
                url != null ? NotificationMessage.Type.OPEN_DIRECT : NotificationMessage.Type.OTHER, custom);
        Notification notification = new NotificationCompat.Builder(context,
                options.channelIdProvider.getNotificationChannelId(context, message))
                .setSmallIcon(options.smallIconResId)
                .setContentText(custom.remove("alert"))
                .setAutoCancel(true)
                .setContentIntent(options.launchIntentProvider.getNotificationPendingIntent(context, message))
                .build();
        NotificationManagerCompat.from(context).notify(String.valueOf(id).hashCode(), notification);
        return message;
    }
}
