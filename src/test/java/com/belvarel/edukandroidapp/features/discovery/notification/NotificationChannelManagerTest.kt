/*
 * Runs createChannels once on the application context and reads the created channels back from the
 * system NotificationManager, checking the names and low importance of the config-updates and
 * downloads channels and the default importance of the course-news channel.
 */
package com.belvarel.edukandroidapp.features.discovery.notification

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationChannelManagerTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun createsTheChannelsThePushAndDownloadCodeNames() {
        NotificationChannelManager(context).createChannels()

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // getNotificationChannel returns null for a channel that was not created, so a missing one
        // fails when its name is read.
        val config = manager.getNotificationChannel(NotificationChannelManager.CONFIG_UPDATES_CHANNEL)
        val downloads = manager.getNotificationChannel(NotificationChannelManager.DOWNLOADS_CHANNEL)

        assertEquals("Atualizações de configuração", config.name)
        assertEquals(NotificationManager.IMPORTANCE_LOW, config.importance)
        assertEquals("Downloads", downloads.name)
        assertEquals(NotificationManager.IMPORTANCE_LOW, downloads.importance)
        // Only the importance of the course-news channel is checked, not its name.
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, manager.getNotificationChannel(NotificationChannelManager.COURSE_NEWS).importance)
    }
}
