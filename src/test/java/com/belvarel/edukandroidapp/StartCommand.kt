package com.belvarel.edukandroidapp

import android.app.Activity
import android.content.Intent
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start command (README), not a test: surefire's default includes leave it out of `mvn test`. Robolectric plays
 * the phone: it creates the manifest's Application, then the app's launcher activity, and this follows the activities
 * each one starts and prints the screen it lands on. The API stand-in runs, and eduk.api.url points the app at it.
 * Run: mvn -B -q test -Dtest=StartCommand -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class StartCommand {
    companion object {
        @BeforeClass @JvmStatic
        fun startApi() = AppUnderTest.startApi()
    }

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        var activity: Activity? = null
        // The loop follows the chain until a screen starts none; the last screen launched is where
        // the app landed.
        while (intent != null) {
            println("started: ${intent.component!!.className}")
            activity = AppUnderTest.launch(intent)
            intent = shadowOf(activity).nextStartedActivity
        }
        // Without a launch intent the loop never runs, and this throws.
        println("landed on: ${activity!!.javaClass.name}")
        AppUnderTest.texts(activity.window.decorView).forEach { println("  text: $it") }
        AppUnderTest.stopApi()
    }
}
