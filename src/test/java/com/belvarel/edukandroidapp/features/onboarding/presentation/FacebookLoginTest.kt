package com.belvarel.edukandroidapp.features.onboarding.presentation

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.features.account.Screens
import com.facebook.FacebookActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** "Entrar com Facebook" hands over to the Facebook SDK's login screen; without a Facebook account that is as far as it goes. */
@RunWith(RobolectricTestRunner::class)
class FacebookLoginTest {
    @Test
    fun theWelcomeButtonOpensFacebooksLogin() {
        val welcome = Screens.welcome(R.string.presentation_facebook_login)
        // nextStartedActivity is null when the click started nothing, so the assertion then fails
        // on null rather than throwing.
        assertEquals(FacebookActivity::class.java.name, shadowOf(welcome).nextStartedActivity?.component?.className)
    }
}
