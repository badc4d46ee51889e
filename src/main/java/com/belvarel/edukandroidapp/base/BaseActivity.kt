/*
 * Gives every screen a shared lifecycle: it pulls the app graph, tracks screen views, and finishes
 * the screen when the user logs out. onCreate wires the analytics tracker, the session manager and
 * the redirect helper from the graph. It then either sends the user to a deep-link target and
 * finishes, or hands the graph to the subclass's setupGraph. The logout listener is added in
 * onResume and removed in onPause, so only a resumed screen reacts to logout.
 */
package com.belvarel.edukandroidapp.base

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder
import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.analytics.events.AnalyticsEvent
import com.belvarel.edukandroidapp.data.analytics.events.LogoutSuccess
import com.belvarel.edukandroidapp.utils.GraphHolder

abstract class BaseActivity : AppCompatActivity(), EventTrackable,
    SessionManager.OnUserLogoutListener {

    var analyticsTracker: AnalyticsManager? = null
        private set
    var redirector: AccessControlHelper? = null
        private set
    var sessionObserver: SessionManager? = null
        private set

    abstract fun setupGraph(savedInstanceState: Bundle?, appComponent: AppComponent)

    /**
     * Logs the logout under this screen's name, clears the tracked user, opens the logout screen
     * and closes this one.
     */
    override fun onUserLogout() {
        showSurveyResult(LogoutSuccess(screenName()))
        analyticsTracker?.setUser(null)
        startActivity(AppIntents.logoutIntent(this))
        finish()
    }

    override fun showSurveyResult(event: AnalyticsEvent) {
        analyticsTracker?.trackEvent(event)
    }

    override fun onBackPressed() {
        val upIntent = NavUtils.getParentActivityIntent(this)
        // When this is the only screen in its task, Back rebuilds the declared parent stack
        // instead of leaving the app.
        if (isTaskRoot && upIntent != null) {
            TaskStackBuilder.create(this)
                .addNextIntentWithParentStack(upIntent)
                .startActivities();
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Final, so subclasses set up through setupGraph, which runs only when no redirect happens.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appComponent = GraphHolder.factory.resolveGraph(application)
        analyticsTracker = appComponent.analyticsTracker

        sessionObserver = appComponent.appState
        sessionObserver?.addLogoutListener(this)

        redirector = appComponent.subcomponentFactory
        if (redirector?.isExemptActivity(this) == true) {
            val intent = redirector!!.createDeepLinkIntent(this, getRedirectArgs())
            startActivity(intent)
            // Passing 0 and 0 skips the transition, so the redirect shows no animation.
            overridePendingTransition(0, 0)
            // The listener added above is removed again because this screen closes at once.
            sessionObserver?.removeLogoutListener(this)
            finish()
            return
        }

        setupGraph(savedInstanceState, appComponent)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // A null item throws here; the toolbar's Up button acts like Back.
        when (item!!.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        sessionObserver?.removeLogoutListener(this)
    }

    override fun onResume() {
        super.onResume()
        analyticsTracker?.trackScreen(screenName())
        sessionObserver?.addLogoutListener(this)
    }

    /**
     * The value is passed to createDeepLinkIntent during onCreate; subclasses override it to pass
     * arguments along the redirect.
     */
    open fun getRedirectArgs(): String? {
        return null
    }
}
