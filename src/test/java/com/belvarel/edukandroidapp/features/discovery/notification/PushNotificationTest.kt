/*
 * Posts a Marketing Cloud push with the notification options that the configured SDK reports, then
 * launches the notification's content intent and checks what its handler starts. An app-scheme
 * link goes to the deep-link router with its URI, an https link keeps its URI, and a push without
 * a link opens the main navigation. Each test first asserts that exactly one notification was
 * posted, on the course-news channel.
 */
package com.belvarel.edukandroidapp.features.discovery.notification

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.belvarel.edukandroidapp.AppUnderTest
import com.belvarel.edukandroidapp.features.discovery.deeplinksfoyer.DeepLinksFoyerActivity
import com.belvarel.edukandroidapp.features.discovery.main_navigation.MainNavigationActivity
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.salesforce.marketingcloud.notifications.NotificationManager as PushMessages

/** A Marketing Cloud push, built as Application configured the SDK, and the screen its tap opens. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    private val context = RuntimeEnvironment.getApplication()

    /** Delivers a push with [url] and taps it: returns the intent the notification handler starts. */
    private fun tap(url: String?): Intent {
        var options: NotificationCustomizationOptions? = null
        // requestSdk gives the SDK through a callback, possibly later, so the options are captured
        // in a variable and waited for.
        MarketingCloudSdk.requestSdk { options = it.marketingCloudConfig.notificationCustomizationOptions() }
        AppUnderTest.waitFor { options != null }
        // listOfNotNull drops the link pair when url is null, so that push carries only the
        // message id and the alert.
        PushMessages.handleMessage(context, options!!, listOfNotNull("_m" to "m1", "alert" to "Novo curso", url?.let { "_od" to it }).toMap())
        // single() fails if no notification was posted, or more than one.
        val notification = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("COURSE_NEWS", notification.channelId)
        // The content intent is launched as an activity; the activity it starts next is what the
        // tests check.
        val handler = AppUnderTest.launch<Activity>(shadowOf(notification.contentIntent).savedIntent)
        return shadowOf(handler).nextStartedActivity
    }

    @Test
    fun theAppsOwnSchemeGoesToTheDeepLinkRouter() {
        val next = tap("eduk://course/7")
        assertEquals(DeepLinksFoyerActivity::class.java.name, next.component!!.className)
        assertEquals(Uri.parse("eduk://course/7"), next.data)
    }

    @Test
    fun aWebLinkIsViewed() {
        // Only the URI is checked here, not the component that views it.
        assertEquals(Uri.parse("https://academy.example/cursos/7-gestao"), tap("https://academy.example/cursos/7-gestao").data)
    }

    @Test
    fun noLinkOpensTheMainNavigation() {
        assertEquals(MainNavigationActivity::class.java.name, tap(null).component!!.className)
    }
}
