package com.belvarel.edukandroidapp.features.discovery.notification

import android.app.PendingIntent
import android.content.Context
import com.belvarel.edukandroidapp.base.AppIntents
import com.salesforce.marketingcloud.e.c_2
import com.salesforce.marketingcloud.e.d_2
import java.util.Random

class MessagePendingIntentFactory : c_2.c_3 {

    override fun a(context: Context, notificationMessage: d_2): PendingIntent {
        val originalPendingIntent = PendingIntent.getActivity(context, Random().nextInt(), AppIntents.intentForMessage(context, notificationMessage), PendingIntent.FLAG_ONE_SHOT)
        return c_2.a(context, originalPendingIntent, notificationMessage, true)
    }
}
