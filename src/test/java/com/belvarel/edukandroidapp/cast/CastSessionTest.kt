package com.belvarel.edukandroidapp.cast

import android.app.NotificationManager
import android.widget.ListView
import androidx.test.core.app.ApplicationProvider
import com.belvarel.edukandroidapp.AppUnderTest
import com.belvarel.edukandroidapp.AppUnderTest.tap
import com.belvarel.edukandroidapp.PlayServicesOnThePhone
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.features.learn.course.CourseActivity
import com.belvarel.edukandroidapp.install
import com.google.android.gms.cast.framework.media.MediaNotificationService
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Casting a lesson from the course page, on a phone with Google Play services and a Cast device on its network (the
 * stand-ins of stubs/com/belvarel/eduk/caststub). Its own sandbox (the shadow): Cast's statics are the app's alone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesOnThePhone::class])
class CastSessionTest {
    /**
     * One API server for the whole class, started once before all tests and stopped once after.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startApi() = AppUnderTest.startApi()

        @AfterClass @JvmStatic
        fun stopApi() = AppUnderTest.stopApi()
    }

    @Test
    fun aPlayingLessonIsHandedToTheTvTrackedThereAndComesBackAtTheTvsLessonWhenCastingStops() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        install(app)
        AppUnderTest.signUp()
        // A subscription is granted so that the lesson can play on the course page.
        AppUnderTest.api.grantSubscription("ana@example.com", 1, categoryIds = listOf(6))
        val page = AppUnderTest.launch<CourseActivity>(AppIntents.courseIntent(app, 101, false))
        AppUnderTest.waitFor { page.courseViewModel.course != null }
        // Lets the loaded course lay out its lessons before one is tapped by its text.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        tap(page.window.decorView, "Pão de ló")
        val player = page.casteableVideoViewModel
        AppUnderTest.waitFor { player.isPlaying() }

        // the cast button lists the TV; choosing it starts a Cast session
        page.binding.toolbar.menu.findItem(R.id.media_route_menu_item).actionView!!.performClick()
        // Gives route discovery time to find the device and show the chooser dialog.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        // The chooser must hold exactly one ListView of devices; single() fails otherwise.
        val devices = AppUnderTest.views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<ListView>().single()
        assertEquals("TV da sala", AppUnderTest.texts(devices.getChildAt(0)).first())
        devices.performItemClick(devices.getChildAt(0), 0, devices.adapter.getItemId(0))
        // A lambda, read again on every call, because the current session changes as casting
        // starts and ends.
        val session = { page.castContext!!.sessionManager.currentCastSession }
        // Connected is not enough: the media is loaded only after the session connects.
        AppUnderTest.waitFor { session()?.isConnected == true && session()!!.remoteMediaClient?.mediaInfo != null }

        // handed over: the TV plays the lesson, the phone's player stops, the expanded controls open
        val media = session()!!.remoteMediaClient!!
        assertEquals(PlaybackViewModel.PlayerMode.REMOTE, player.getPlayerMode())
        assertEquals("https://video.example/10111.m3u8", media.mediaInfo!!.contentId)
        // The lesson's video id travels in the media's custom data, and the TV's current lesson is
        // read back from there.
        assertEquals(10111, media.mediaInfo!!.customData!!.getInt("videoId"))
        assertFalse(player.view!!.isLocalVideoViewPlaying())
        assertEquals(ExpandedControlsActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        // Robolectric records the start intent but does not launch the activity, so it is built
        // here.
        val controls = Robolectric.buildActivity(ExpandedControlsActivity::class.java).setup().get()
        assertTrue(AppUnderTest.texts(controls.window.decorView).contains("Casting to TV da sala"))

        // the Cast media notification (the framework's service, run here as the system would) leads to the expanded controls
        val started = generateSequence { shadowOf(app).nextStartedService }.toList()
        Robolectric.buildService(MediaNotificationService::class.java,
            started.last { it.component?.className == MediaNotificationService::class.java.name }).create().startCommand(0, 1)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        AppUnderTest.waitFor { notifications.allNotifications.isNotEmpty() }
        val notification = notifications.allNotifications.last()
        assertEquals("Pão de ló" to "Casting to TV da sala", shadowOf(notification).contentTitle to shadowOf(notification).contentText)
        assertTrue(shadowOf(notification.contentIntent).savedIntent.toString()
            .contains(ExpandedControlsActivity::class.java.name))

        // tracked through CastTrackService, started as AnalyticsManager starts it (run here as the system would)
        val trackIntent = started.first { it.component?.className == CastTrackService::class.java.name }
        // A lambda, so every call reads the server's current count.
        val events = { AppUnderTest.api.userState("ana@example.com").getAsJsonArray("tracking_events").size() }
        // Counted before the service runs, so only events sent by it raise the count.
        val before = events()
        val tracking = Robolectric.buildService(CastTrackService::class.java, trackIntent).create().startCommand(0, 1).get()
        AppUnderTest.waitFor { events() > before }

        // the TV moves on to the next lesson; stopping the cast brings that lesson back to the phone, and the tracking
        // service stops itself
        media.queueNext(null)
        AppUnderTest.waitFor { media.mediaInfo?.customData?.getInt("videoId") == 10112 }
        // true also stops casting on the receiver, not just the phone's session.
        page.castContext!!.sessionManager.endCurrentSession(true)
        // Both must hold together: the player is back in local mode and the tracking service was
        // stopped by itself, not by the test.
        AppUnderTest.waitFor { player.getPlayerMode() == PlaybackViewModel.PlayerMode.LOCAL && shadowOf(tracking).isStoppedBySelf }
        assertNull(session())
        // The phone resumes the TV's lesson 10112, not 10111, the one it handed over.
        assertEquals(10112, player.currentItem!!.videoId)
    }
}
