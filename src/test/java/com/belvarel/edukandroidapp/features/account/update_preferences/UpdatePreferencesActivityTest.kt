/*
 * Checks that the preferences screen, reached from the profile's account settings button, saves
 * each choice to the server as soon as it is tapped. option finds a checkable view by its label,
 * and stored reads a key of the user's server state as JSON text, so the waits compare against
 * strings. The test picks a purpose, toggles one category interest on and off, and checks that the
 * purpose stays checked.
 */
package com.belvarel.edukandroidapp.features.account.update_preferences

import android.view.View
import android.widget.CompoundButton
import com.belvarel.edukandroidapp.AppUnderTest
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.base.SingleFragmentActivity
import com.belvarel.edukandroidapp.features.account.Screens.byText
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Update preferences, opened from the profile's account settings: purpose and category interests. */
@RunWith(RobolectricTestRunner::class)
class UpdatePreferencesActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startApi() = AppUnderTest.startApi()

        @AfterClass @JvmStatic
        fun stopApi() = AppUnderTest.stopApi()
    }

    /**
     * byText returns a View?; the cast gives null when no view has the label and throws if the
     * matched view is not a CompoundButton.
     */
    private fun UpdatePreferencesActivity.option(name: String): CompoundButton? = window.decorView.byText(name) as CompoundButton?

    private fun stored(key: String) = AppUnderTest.api.userState("rui@example.com").get(key).toString()

    @Test
    fun purposeAndCategoryInterestsAreChanged() {
        AppUnderTest.signUp("rui@example.com")
        val profile: SingleFragmentActivity = AppUnderTest.launch(AppIntents.profileIntent(RuntimeEnvironment.getApplication()))
        profile.findViewById<View>(R.id.profile_account_settings_button).performClick()
        val settings: UpdatePreferencesActivity = AppUnderTest.next(profile)!!
        // The options are loaded from the server, so both labels must exist before either is
        // tapped.
        AppUnderTest.waitFor { settings.option("Aprender um hobby") != null && settings.option("Moda") != null }

        settings.option("Aprender um hobby")!!.performClick()
        AppUnderTest.waitFor { stored("purpose_id") == "2" }
        settings.option("Moda")!!.performClick()
        // The save is awaited first and the checked state second, since the box may show checked
        // only after the server answers.
        AppUnderTest.waitFor { stored("category_interest_ids") == "[10]" }
        AppUnderTest.waitFor { settings.option("Moda")!!.isChecked }
        settings.option("Moda")!!.performClick()
        // Clicking the same option again removes the interest, leaving an empty array on the
        // server.
        AppUnderTest.waitFor { stored("category_interest_ids") == "[]" }
        // Toggling a category leaves the purpose chosen earlier still checked.
        assertEquals(true, settings.option("Aprender um hobby")!!.isChecked)
    }
}
