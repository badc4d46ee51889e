/*
 * Launch activity that routes the user and then closes itself. onCreate injects dependencies and
 * starts a background A/B test fetch. It starts Appsee when enabled, then picks the welcome screen
 * if no user is stored and home otherwise. A deep link in the launching intent's "uri" extra takes
 * priority over that screen: its extras are tracked first, and if no activity can open it the
 * chosen screen starts instead.
 */
package com.belvarel.edukandroidapp

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.appsee.Appsee
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.analytics.events.DiscoveryEvents
import com.belvarel.edukandroidapp.data.services.AbTestRepository
import com.belvarel.edukandroidapp.data.services.AttributionStore
import com.belvarel.edukandroidapp.data.services.UserRepository
import com.belvarel.edukandroidapp.utils.GraphHolder
import timber.log.Timber
import java.util.HashMap

class StartActivity : Activity() {

    /**
     * These lateinit fields must be assigned before use, so onCreate injects them before touching
     * any of them.
     */
    lateinit var sessionManager: SessionManager

    lateinit var dataService: UserRepository

    lateinit var abTestService: AbTestRepository

    lateinit var settingsService: AttributionStore

    lateinit var tracker: AnalyticsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val graph = GraphHolder
            .factory
            .resolveGraph(application)
        graph.injectStartActivity(this)

        // The fetch is fire-and-forget: both consumers ignore their input, the subscription is not
        // kept, and the IO scheduler keeps it off the main thread.
        abTestService.getAbTests()
            .observeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(AbTestsConsumer, ErrorLogger)

        if (graph.appService.isAppseeEnabled()) {
            Appsee.start(getString(R.string.appsee_api_key))
        }

        // For example, with no stored user the welcome intent is chosen, but it only runs if no
        // deep link intent takes over.
        val intent =
            if (sessionManager.getStoredUser() == null) {
                AppIntents.intents.welcome(this)
            } else {
                AppIntents.intents.home(this)
            }

        startWithFallback(intent)
        // Finishing removes this activity from the back stack, so Back does not return to it.
        finish()
    }

    private fun getDeepLinkIntent(): Intent? {
        // Check if data key/value pairs are present
        if (intent.extras?.containsKey(uriExtraKey) == true) {
            // track the notification's extras
            val event = HashMap<String, String>()
            // Extras are non-null here because containsKey matched, and a null value is recorded
            // as an empty string.
            for (key in intent.extras.keySet()) {
                val value = intent.extras.get(key)
                event[key] = value?.toString() ?: ""
            }
            tracker.trackEvent(DiscoveryEvents.OpenNotificationEvent("start_activity", event))

            val uri = intent.extras?.getString(uriExtraKey)
            // If building the intent throws, the error is logged with the URI as message and null
            // is returned, so the default screen opens.
            try {
                return Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            } catch (error: Exception) {
                Timber.e(error, uri)
            }
        }

        return null
    }

    private fun startWithFallback(intent: Intent) {
        val deepLinkIntent = getDeepLinkIntent() ?: intent
        // If no activity handles the deep link, the error is logged and the default intent starts.
        // That second start is not guarded.
        try {
            startActivity(deepLinkIntent)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, deepLinkIntent.dataString)
            startActivity(intent)
        }
    }

    companion object {
        /**
         * Name of the extra holding the deep link URI string.
         */
        private var uriExtraKey = "uri"
    }
}
