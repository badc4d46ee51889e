package com.belvarel.edukandroidapp.cast

import androidx.test.core.app.ApplicationProvider
import com.belvarel.edukandroidapp.Application
import com.belvarel.edukandroidapp.AppUnderTest
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** What of the Cast part runs on a phone without Play services (the test's): CastContext.getSharedInstance fails. */
@RunWith(RobolectricTestRunner::class)
class CastTrackServiceTest {

    @Test
    fun castTrackingStartsAsTheAppStartsItAndStopsWithoutACastSession() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        Application.graph.analyticsTracker.startCastTracking()
        val started = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == CastTrackService::class.java.name }
        val service = Robolectric.buildService(CastTrackService::class.java, started).create().startCommand(0, 1).get()
        assertNull(service.castContext) // CastContext.getSharedInstance fails: no Play services (DynamiteModule) here
        AppUnderTest.waitFor { shadowOf(service).isStoppedBySelf }
    }
}
