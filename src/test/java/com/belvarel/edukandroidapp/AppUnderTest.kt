package com.belvarel.edukandroidapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belvarel.eduk.apistub.EdukApiStub
import io.reactivex.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/**
 * What the tests share: the API stand-in (started in @BeforeClass, before Robolectric creates the manifest's
 * Application, which reads eduk.api.url), a user signed up through the app, and the screen an activity starts.
 */
object AppUnderTest {
    /**
     * Set by startApi; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var api: EdukApiStub

    fun startApi() {
        api = EdukApiStub.start()
        System.setProperty("eduk.api.url", api.url)
    }

    fun stopApi() {
        System.clearProperty("eduk.api.url")
        api.stop()
    }

    /** Signs up through the app's UserRepository, which stores the session as after a real sign-up. */
    fun signUp(email: String = "ana@example.com", password: String = "segredo123") =
        Application.graph.storage.signUp("Ana Lima", email, email, password, null)
            .subscribeOn(Schedulers.io()).blockingFirst()

    /** Creates the activity [intent] names, as the system would start it, and lets its main-thread work run. */
    fun <T : Activity> launch(intent: Intent): T {
        // This cast is unchecked. A caller asking for the wrong T fails where it uses the result,
        // not here.
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<T>
        // setup() drives create, start, resume and visible; idling the looper then runs what those
        // steps posted.
        return Robolectric.buildActivity(screen, intent).setup().get().also { ShadowLooper.idleMainLooper() }
    }

    /** The next screen [activity] started, created as the system would; null when it started none. */
    fun <T : Activity> next(activity: Activity): T? = shadowOf(activity).nextStartedActivity?.let { launch<T>(it) }

    /** Runs the main looper until [done] holds: the app's Rx work runs on io threads and posts back to the main thread. */
    fun waitFor(seconds: Int = 30, done: () -> Boolean) {
        // For example, the default 30 seconds puts the end 30 000 ms from now.
        val end = System.currentTimeMillis() + seconds * 1000L
        // done() is checked before the deadline, so a condition that already holds returns even
        // after the time is up.
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            // The sleep gives the io threads time to post their results back between idles.
            Thread.sleep(20)
        }
    }

    /** Every view of [view]'s tree, [view] first. */
    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The views [activity] shows, laid out on a phone-sized screen. */
    fun shown(activity: Activity): List<View> =
        views(activity.window.decorView.also { it.measure(1080, 1920); it.layout(0, 0, 1080, 1920) }).filter(View::isShown)

    /** The views under [root] showing [text]. */
    fun withText(root: View, text: String): List<View> = views(root).filter { it is TextView && it.text?.toString() == text }

    /** Taps [view] as a finger would: the nearest clickable view around it handles the tap. */
    fun tap(view: View) = generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

    /**
     * Throws NoSuchElementException when no TextView under root shows text. tap(view) also throws
     * when no view up the tree has a click listener.
     */
    fun tap(root: View, text: String) = tap(withText(root, text).first())

    /** Waits until [done], letting the screen's animations run their time. */
    fun waitAnimated(done: () -> Boolean) = waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    /** The texts a user sees in [view]'s tree, in order. */
    fun texts(view: View): List<String> = when {
        // A hidden group contributes nothing, so its whole subtree is skipped.
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
