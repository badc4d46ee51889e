package com.belvarel.edukandroidapp.data.analytics

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import androidx.test.core.app.ApplicationProvider
import com.belvarel.eduk.apistub.EdukApiStub
import com.belvarel.edukandroidapp.AppUnderTest
import com.belvarel.edukandroidapp.Application
import com.belvarel.edukandroidapp.data.analytics.workers.TrackWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * Lesson tracking while offline: the event that could not be sent is sent by TrackWorker once the network is back.
 * In its own Robolectric sandbox (set apart by instrumenting androidx.work): WorkManager is initialized once per
 * sandbox and keeps watching the network of the phone it started on, so here it starts on this test's phone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["androidx.work"])
class TrackWorkerTest {
    /**
     * One API server for the whole class, started once before all tests and stopped once after.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startApi() = AppUnderTest.startApi()

        @AfterClass @JvmStatic
        fun stopApi() = AppUnderTest.stopApi()
    }

    /** The phone's network goes down or comes back (validated), as ConnectivityManager reports it. */
    private fun network(connected: Boolean) {
        val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
        val state = if (connected) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED
        // The active network is WiFi and available, and connected only when asked.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(state, ConnectivityManager.TYPE_WIFI, 0, true, connected))
        val capabilities = ShadowNetworkCapabilities.newInstance()
        // The validated capability is added only when connected, so a down network is never
        // reported as validated.
        if (connected) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        // The shadow's setters do not tell registered callbacks; calling them is what lets
        // WorkManager see the change.
        shadowOf(manager).networkCallbacks.forEach { it.onCapabilitiesChanged(manager.activeNetwork!!, capabilities) }
    }

    /**
     * TrackWorker's work is found by its class name used as a tag.
     */
    private fun works() = WorkManager.getInstance(ApplicationProvider.getApplicationContext()).getWorkInfosByTag(TrackWorker::class.java.name).get()

    @Test
    fun aLessonEventTrackedOfflineReachesTheServerWhenTheNetworkIsBack() {
        AppUnderTest.signUp("tom@example.com")
        val offline = AppUnderTest.api
        // With the server stopped, the tracking call fails.
        offline.stop()
        network(connected = false)
        // Ids of the work already there, so the work this call adds can be told apart.
        val before = works().map { it.id }
        Application.graph.analyticsTracker.trackLesson("android", 102, 10211, "watch", 30_000L)
        AppUnderTest.waitFor { works().any { it.id !in before } } // the failed call was handed to TrackWorker, which waits for the network

        // ENQUEUED: it waits for the network and has not run yet.
        assertEquals(WorkInfo.State.ENQUEUED, works().single { it.id !in before }.state)
        // restart gives a new server handle; AppUnderTest.api is replaced so that later calls
        // reach it.
        AppUnderTest.api = offline.restart()
        network(connected = true)
        AppUnderTest.waitFor { AppUnderTest.api.userState("tom@example.com").getAsJsonArray("tracking_events").size() == 1 }
        val event = AppUnderTest.api.userState("tom@example.com").getAsJsonArray("tracking_events")[0].asJsonObject
        assertEquals(10211, event.get("lesson_id").asInt)
        // The 30_000 ms that was tracked arrives as 30: the event carries its time in seconds.
        assertEquals(30, event.get("current_time").asInt)
    }
}
