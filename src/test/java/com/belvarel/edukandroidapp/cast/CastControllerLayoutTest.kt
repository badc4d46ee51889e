/*
 * Inflates the Cast mini-controller layout into a plain FragmentActivity. It checks for an empty
 * content container and a fragment in the cast_mini_controller slot, then takes the activity
 * through pause, stop and destroy.
 */
package com.belvarel.edukandroidapp.cast

import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.belvarel.edukandroidapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CastControllerLayoutTest {

    @Test
    fun theMiniControllerLayoutGivesTheContentContainerAndLivesThroughTheActivity() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()

        activity.setContentView(R.layout.activity_cast_mini_controller)
        // Idles the main looper so that the layout's fragment is attached before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()

        val container = activity.findViewById<ViewGroup>(R.id.view_container)
        assertNotNull(container)
        assertEquals(0, container.childCount)
        assertNotNull(activity.supportFragmentManager.findFragmentById(R.id.cast_mini_controller))

        // Ending the lifecycle while the fragment is attached checks that teardown completes
        // without throwing.
        controller.pause().stop().destroy()
    }
}
