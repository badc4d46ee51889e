/*
 * Builds CastOptions from CastOptionsProvider with the application context. It checks that they
 * use the default media receiver and that both the expanded controller and the media notification
 * open ExpandedControlsActivity.
 */
package com.belvarel.edukandroidapp.cast

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.cast.CastMediaControlIntent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CastOptionsProviderTest {

    @Test
    fun usesTheDefaultReceiverAndTheAppsExpandedControls() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val options = CastOptionsProvider().getCastOptions(context)

        assertEquals(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID, options.receiverApplicationId)
        // castMediaOptions is nullable, so the non-null assertion fails the test if the provider
        // sets none.
        val media = options.castMediaOptions!!
        assertEquals(ExpandedControlsActivity::class.java.name, media.expandedControllerActivityClassName)
        assertEquals(ExpandedControlsActivity::class.java.name, media.notificationOptions!!.targetActivityClassName)
    }
}
