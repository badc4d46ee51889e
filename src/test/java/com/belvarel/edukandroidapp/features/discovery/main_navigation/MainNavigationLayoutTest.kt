/*
 * Inflates the main navigation layout on its own, with no activity, and checks that it has the
 * content frame and the bottom navigation's four tabs in order: home, live, my courses, downloads.
 */
package com.belvarel.edukandroidapp.features.discovery.main_navigation

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.belvarel.edukandroidapp.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainNavigationLayoutTest {

    @Test
    fun theBottomNavigationHasTheFourTabsInTheirOrder() {
        // The Material bottom navigation needs a MaterialComponents theme to inflate, so the
        // application context is wrapped in one.
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light
        )
        // There is no parent, so the root is the layout's top view, not yet attached to anything.
        val root = LayoutInflater.from(context).inflate(R.layout.activity_main_navigation, null)

        assertNotNull(root.findViewById<FrameLayout>(R.id.frameLayout))
        val menu = root.findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu
        assertEquals(
            listOf(R.id.action_home, R.id.action_live, R.id.action_my_couses, R.id.action_download),
            (0 until menu.size()).map { menu.getItem(it).itemId }
        )
    }
}
