/*
 * Entry screen for incoming deep links. It shows a tinted spinner, resolves the intent's URI
 * through the handler chain into a DeepLinkAction, reads the utm source and campaign from the same
 * URI, and starts the matching screen before finishing itself. Each action is logged as a
 * DeepLinkOpenedEvent. A missing URI or any exception while handling falls back to main
 * navigation.
 */
package com.belvarel.edukandroidapp.features.discovery.deeplinksfoyer

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.widget.ProgressBar
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.ViewIds
import com.belvarel.edukandroidapp.base.AppComponent
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.base.BaseActivity
import com.belvarel.edukandroidapp.data.analytics.events.DiscoveryEvents
import com.belvarel.edukandroidapp.data.models.entities.AbTestRepository
import com.belvarel.edukandroidapp.data.services.AttributionStore
import com.belvarel.edukandroidapp.features.discovery.deeplinksfoyer.domain.DeepLinkAction
import com.belvarel.edukandroidapp.features.discovery.deeplinksfoyer.domain.DeepLinkOriginInfo
import com.belvarel.edukandroidapp.features.discovery.deeplinksfoyer.domain.DeepLinkOriginParser
import com.belvarel.edukandroidapp.features.discovery.deeplinksfoyer.domain.buildChain
import timber.log.Timber
import java.net.URI
import javax.inject.Inject

class DeepLinksFoyerActivity : BaseActivity() {

    @Inject
    internal lateinit var attributionService: AttributionStore
    @Inject
    internal lateinit var analytics: AbTestRepository

    /**
     * Injection must come first because handleDeepLink uses attributionService, and the layout
     * must be set before tintProgressBar looks up the indicator.
     */
    override fun setupGraph(savedInstanceState: Bundle?, graph: AppComponent) {
        graph.injectDeepLinksFoyerActivity(this)
        setContentView(R.layout.welcoming_deep_links_foyer_activity)
        tintProgressBar()
        handleDeepLink()
    }

    private fun tintProgressBar() {
        val progressBar = findViewById<ProgressBar>(ViewIds.loadingIndicator)
        // mutate gives this bar its own drawable state, so the red filter is not shared with other
        // users of the same drawable.
        val indeterminateDrawable = progressBar.indeterminateDrawable.mutate()
        indeterminateDrawable.setColorFilter(
            ContextCompat.getColor(this, R.color.primaryRed),
            PorterDuff.Mode.SRC_IN
        )
        val toTint = findViewById<ProgressBar>(ViewIds.loadingIndicator)
        toTint.progressDrawable = indeterminateDrawable
    }

    override fun screenName(): String = "deep_links_activity"

    /**
     * Returns the raw link text, or null when the intent carries no data.
     */
    override fun getRedirectArgs(): String? = intent.dataString

    private fun handleDeepLink() {
        val uri = intent.data

        if (uri == null)
            openHome()
        else {
            // Any exception from building the URI or from dispatch, such as java.net.URI rejecting
            // the string, is logged and sends the user home.
            try {
                val chain = buildChain()

                val action = chain.handle(URI(uri.toString()))
                val attributionInfo = DeepLinkOriginParser.parse(uri.toString())

                dispatchDeepLink(action, attributionInfo)
                // Attribution is captured only after dispatch returns; if dispatch throws, the URI
                // is not captured.
                attributionService.captureUri(uri)
            } catch (ex: Exception) {
                Timber.e(ex)
                openHome()
            }
        }

        // Reached after both the missing-URI and the handled paths, so this screen closes once its
        // target is started.
        finish()
    }

    private fun dispatchDeepLink(action: DeepLinkAction, attributionInfo: DeepLinkOriginInfo) {
        // Course, Live and RecordingsAction build an intent and fall through to
        // startWithBackStack, while the two invalid markers start their screen directly and
        // return. For example, Course(42) is tracked with type VOD and id 42 and opens the player
        // with isTransmission false.
        val intent = when (action) {
            is DeepLinkAction.Course -> {
                trackDeepLink(action, attributionInfo, action.courseId.toString(), "VOD")
                createPlayerIntent(action.courseId, false)
            }

            is DeepLinkAction.Live -> {
                trackDeepLink(action, attributionInfo, action.courseId.toString(), "LIVE")
                createPlayerIntent(action.courseId, true)
            }

            is DeepLinkAction.RecordingsAction -> {
                // No course id or type applies here, so empty strings are sent.
                trackDeepLink(action, attributionInfo, "", "")
                createHomeIntent()
            }

            is DeepLinkAction.InvalidLiveAction -> {
                trackDeepLink(action, attributionInfo, "", "")
                startActivity(AppIntents.mainNavigationTab1Intent(this))
                return
            }

            is DeepLinkAction.UnknownCourseAction -> {
                trackDeepLink(action, attributionInfo, "", "")
                openHome()
                return
            }
        }

        startWithBackStack(intent)
    }

    private fun openHome() = startActivity(AppIntents.mainNavigationIntent(this))

    private fun createHomeIntent() = AppIntents.liveCoursesIntent(this)

    private fun createPlayerIntent(courseId: Int, isLive: Boolean): Intent {
        return AppIntents.courseIntent(
            context = this,
            courseId = courseId,
            isTransmission = isLive,
            isDeepLinkRedirect = true
        )
    }

    /**
     * Puts main navigation under the target, so Back from the target lands on main navigation.
     */
    private fun startWithBackStack(activityIntent: Intent) {
        TaskStackBuilder.create(this)
            .addNextIntent(AppIntents.mainNavigationIntent(this))
            .addNextIntent(activityIntent)
            .startActivities()
    }

    private fun trackDeepLink(
        action: DeepLinkAction,
        deepLinkOriginInfo: DeepLinkOriginInfo,
        courseId: String,
        courseType: String
    ) {
        // The action is recorded by its class simple name, such as Course or InvalidLiveAction;
        // source and campaign are empty strings when the link has no utm parameters.
        showSurveyResult(
            DiscoveryEvents.DeepLinkOpenedEvent(
                screenName(),
                courseType,
                courseId,
                action.javaClass.simpleName,
                deepLinkOriginInfo.source,
                deepLinkOriginInfo.campaign
            )
        )
    }
}
