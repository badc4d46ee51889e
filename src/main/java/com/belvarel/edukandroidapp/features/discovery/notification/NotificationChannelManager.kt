/*
 * Registers the app's three notification channels with the system NotificationManager on API 26
 * and later. createChannels walks the fixed id list. createChannel builds each channel with its
 * localized name and importance, and rejects unknown ids with InvalidNotificationChannelException.
 * Callers must check the SDK level themselves, because both methods require Android O.
 */
package com.belvarel.edukandroidapp.features.discovery.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.belvarel.edukandroidapp.R

class NotificationChannelManager(private val context: Context) {

    /**
     * Fetched once at construction from the given context.
     */
    private val notificationManager: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    companion object {

        const val CONFIG_UPDATES_CHANNEL = "CONFIG_UPDATES_CHANNEL"
        const val DOWNLOADS_CHANNEL = "DOWNLOADS_CHANNEL"
        const val COURSE_NEWS = "COURSE_NEWS"

        /**
         * Single source of the known ids; createChannel checks membership against it, so a new
         * channel needs an entry here and a when branch.
         */
        private val channelIds = listOf(CONFIG_UPDATES_CHANNEL, DOWNLOADS_CHANNEL, COURSE_NEWS)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun createChannels() {
        channelIds.forEach {
            createChannel(it)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannel(channelId: String) {
        if (!channelIds.contains(channelId)) {
            throw InvalidNotificationChannelException()
        }

        // Course news uses default importance; the config and download channels are low importance
        // with lights and vibration off.
        when (channelId) {

            COURSE_NEWS -> {
                val name = context.resources.getString(R.string.notification_channel_course_news)
                val notificationChannel = NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT)
                // Re-creating an existing channel id does not reset the user's settings for it;
                // the system only updates the name and description.
                notificationManager.createNotificationChannel(notificationChannel)
            }

            CONFIG_UPDATES_CHANNEL -> {
                val name = context.resources.getString(R.string.notification_channel_config)
                val notificationChannel = NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_LOW)
                notificationChannel.apply {
                    enableLights(false)
                    enableVibration(false)
                }
                notificationManager.createNotificationChannel(notificationChannel)
            }

            DOWNLOADS_CHANNEL -> {
                val name = context.resources.getString(R.string.notification_channel_downloads)
                val notificationChannel = NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_LOW)
                notificationChannel.apply {
                    enableLights(false)
                    enableVibration(false)
                }
                notificationManager.createNotificationChannel(notificationChannel)
            }

            else -> throw InvalidNotificationChannelException()
        }
    }
}
