package com.belvarel.edukandroidapp

import android.content.Context
import com.google.android.gms.cast.framework.CastContext
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.StandardMethodCodec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * MainActivity's method channel, as the Flutter host (its stand-in) delivers Dart's calls to it. The phone here has no
 * Google Play services, whose Cast module CastContext loads, so the test's phone answers "no Cast context" for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MainActivityChannelTest.NoPlayServicesCast::class],
    instrumentedPackages = ["com.google.android.gms.cast.framework"])
class MainActivityChannelTest {
    /**
     * Stands in for CastContext.getSharedInstance. The instrumentedPackages entry lets Robolectric
     * shadow that Play services class.
     */
    @Implements(CastContext::class)
    class NoPlayServicesCast {
        companion object {
            @JvmStatic @Implementation
            fun getSharedInstance(context: Context): CastContext? = null
        }
    }

    /**
     * JUnit makes a new instance per test, so each test gets a fresh activity, with CastContext
     * already answering null.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Sends [method] on eduK/method/recaptcha and returns the decoded reply (a FlutterException for an error). */
    private fun call(method: String, arguments: Any? = null): Any? {
        // This is a marker string rather than null, because a null envelope (what an unhandled
        // method answers) is itself a reply.
        var reply: Any? = "no reply"
        activity.flutterEngine.dartExecutor.send("eduK/method/recaptcha",
            StandardMethodCodec.INSTANCE.encodeMethodCall(MethodCall(method, arguments))) { envelope ->
            reply = envelope?.let { runCatching { StandardMethodCodec.INSTANCE.decodeEnvelope(it) }.getOrElse { e -> e } }
        }
        // The reply may come on a later main-loop turn, and waitFor idles the looper until it
        // does.
        AppUnderTest.waitFor { reply != "no reply" }
        return reply
    }

    @Test
    fun recaptchaClientIsMadeThenGivesALoginToken() {
        assertEquals(false, call("isRecaptchaClientActive"))
        // A 40-character key (7 + 33), unlike the "short" one the next test passes.
        assertEquals(true, call("initializeRecaptchaClient", mapOf("keyRecaptcha" to "6LcEduk" + "0".repeat(33))))
        // Making the client completes later than the initialize reply, so activity is polled.
        AppUnderTest.waitFor { call("isRecaptchaClientActive") == true }
        assertTrue((call("executeLoginAction") as String).isNotEmpty())
    }

    @Test
    fun aBadSiteKeyLeavesNoClientAndOtherMethodsAreNotImplemented() {
        call("initializeRecaptchaClient", mapOf("keyRecaptcha" to "short"))
        assertEquals(false, call("isRecaptchaClientActive"))
        assertEquals("", call("executeLoginAction")) // answered, with no token
        // A method the channel does not handle answers with no envelope, which decodes as null.
        assertNull(call("openCamera"))
    }
}
