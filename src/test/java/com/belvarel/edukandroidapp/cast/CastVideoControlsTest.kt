/*
 * Builds CastVideoControls with the application context and checks two behaviours. The full-screen
 * button asks a FullScreenToggleListener before it switches state, and the replay and forward
 * buttons follow showVideoNavigationControls.
 */
package com.belvarel.edukandroidapp.cast

import android.content.Context
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CastVideoControlsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Listener stub that gives the same fixed answer to every enter or exit request and counts how
     * many times it was asked.
     */
    private class Toggle(private val allow: Boolean) : CastVideoControls.FullScreenToggleListener {
        var asked = 0
        override fun shouldExitFullScreen(): Boolean { asked++; return allow }
        override fun shouldEnterFullScreen(): Boolean { asked++; return allow }
    }

    @Test
    fun theFullScreenButtonAsksItsListenerBeforeSwitching() {
        val controls = CastVideoControls(context)
        val toggle = Toggle(allow = true)
        controls.fullScreenClickListener = toggle

        // With a listener that allows the change, two clicks enter and then leave full screen, and
        // the listener is asked once per click.
        controls.fullScreenControl!!.performClick()
        assertTrue(controls.fullScreen)
        controls.fullScreenControl!!.performClick()
        assertFalse(controls.fullScreen)
        assertEquals(2, toggle.asked)

        // A listener that refuses keeps full screen off after the click.
        controls.fullScreenClickListener = Toggle(allow = false)
        controls.fullScreenControl!!.performClick()
        assertFalse(controls.fullScreen)
    }

    @Test
    fun navigationButtonsFollowShowVideoNavigationControls() {
        val controls = CastVideoControls(context)

        // Clearing the flag sets both navigation buttons to GONE, so they take no space; setting
        // it again makes them visible.
        controls.showVideoNavigationControls = false
        assertEquals(View.GONE, controls.replay10Button!!.visibility)
        assertEquals(View.GONE, controls.forward10Button!!.visibility)

        controls.showVideoNavigationControls = true
        assertEquals(View.VISIBLE, controls.replay10Button!!.visibility)
    }
}
