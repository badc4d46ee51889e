/*
 * Shows a personalised greeting before the entrepreneur survey. setupGraph inflates the layout,
 * reads the user id and name from the launching intent, and takes any value the intent left at its
 * default from saved instance state. It then renders the name. startSurvey passes both values on
 * to the survey screen.
 */
package com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.presentation

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.base.AppComponent
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.base.BaseActivity

class GreetingActivity : BaseActivity() {
    /**
     * -1 and the empty string mean "not set"; restoreState checks for these before reading saved
     * state.
     */
    private var userId = -1
    private var userName = ""

    /**
     * Looked up on every access, so it only resolves after setContentView has run in setupGraph.
     */
    private val greeting_text_view: TextView get() = findViewById(R.id.greeting_text_view)

    private fun readIntentExtras() {
        intent.extras?.run {
            userId = getInt(USER_ID_EXTRA, -1)
            userName = getString(USER_NAME_EXTRA, "")
        }
    }

    private fun showGreeting() {
        greeting_text_view.text = resources.getString(
                R.string.entrepreneur_journey_user_greeting,
                userName,
        )
    }

    override fun screenName(): String {
        return "entrepreneur_journey_intro"
    }

    override fun setupGraph(savedInstance: Bundle?, appComponent: AppComponent) {
        setContentView(R.layout.entrepreneur_jorney_survey_greeting_activity)
        readIntentExtras()
        // Must follow readIntentExtras, so intent extras win. For example, an intent id of 42
        // keeps a saved id of 7 from being used.
        restoreState(savedInstance)
        showGreeting()
    }

    override fun onBackPressed() {
        // Tells the launching screen the flow was cancelled before closing.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        with(outState) {
            // Saved under the same keys as the intent extras, so restoreState can use the same
            // lookups.
            putInt(USER_ID_EXTRA, userId)
            putString(USER_NAME_EXTRA, userName)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Takes the clicked View, as a click handler does, but ignores it. This screen is not
     * finished, so it stays underneath the survey.
     */
    fun startSurvey(view: View) {
        startActivity(
                AppIntents.surveyIntent(this, userId, userName)
        )
    }

    private fun restoreState(savedInstanceState: Bundle?) {
        savedInstanceState?.run {
            if (userId == -1) {
                userId = getInt(USER_ID_EXTRA, -1)
            }
            if (userName == "") {
                userName = getString(USER_NAME_EXTRA, "")
            }
        }
    }

    companion object {
        const val USER_ID_EXTRA = "GreetingActivity.UserId"
        const val USER_NAME_EXTRA = "GreetingActivity.UserName"
    }
}
