package com.belvarel.edukandroidapp.base

import com.belvarel.edukandroidapp.Application
import com.belvarel.edukandroidapp.AppUnderTest
import com.belvarel.edukandroidapp.data.services.EmailAlreadyInUseException
import io.reactivex.schedulers.Schedulers
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Sign-up and log-in through the app's own UserRepository (the graph's, over NetworkModule's Retrofit interfaces)
 * against the API stand-in that the eduk.api.url setting points the app at.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpAndLogInAgainstApiStubTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startApi() = AppUnderTest.startApi()

        @AfterClass @JvmStatic
        fun stopApi() = AppUnderTest.stopApi()
    }

    private val users = Application.graph.storage
    private val session = Application.graph.appState

    @Test
    fun signsUpOnceThenLogsInWithThePasswordAndReadsItsOwnProfile() {
        val created = AppUnderTest.signUp("maria@example.com")
        assertEquals(created.id, session.getStoredUser()!!.id)
        // The email differs from the first one only in case, yet sign-up still fails with
        // EmailAlreadyInUseException, so emails are matched regardless of case.
        val again = users.signUp("Maria", "Maria@example.com", "Maria@example.com", "segredo123", null)
            .subscribeOn(Schedulers.io()).materialize().blockingFirst().error
        assertTrue(again is EmailAlreadyInUseException)

        users.logout()
        assertNull(session.getAccessToken())
        assertNotNull(users.loginWithEmail("maria@example.com", "errada").subscribeOn(Schedulers.io()).materialize().blockingFirst().error)
        assertNull(session.getAccessToken())

        users.loginWithEmail("maria@example.com", "segredo123").subscribeOn(Schedulers.io()).blockingFirst()
        assertNotNull(session.getAccessToken())
        val me = users.loadCurrentUser().blockingFirst()
        assertEquals(created.id, me.id)
        // The name read back is Ana Lima; the failed second sign-up under the name Maria did not
        // change it.
        assertEquals("Ana Lima", me.name)
    }
}
