/*
 * Shows a finished survey's score and its strength and weakness areas, then reshapes the layout.
 * setupGraph takes the SurveyResult from the intent, or from saved state if the intent left it
 * empty. It then fills the text views, wires the next button and schedules the resize. Above
 * KitKat the resize runs 700 ms later as an animated transition; on older versions it applies at
 * once. Back presses are ignored, and the result is saved for recreation.
 */
package com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.presentation

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.base.AppComponent
import com.belvarel.edukandroidapp.base.BaseActivity
import com.belvarel.edukandroidapp.entrepreneur.survey.domain.SurveyResult
import com.belvarel.edukandroidapp.utils.DeviceUtils

/**
 * {@link SurveyResultScoreActivity} is not responsible for fetching an user's survey results.
 * Instead, it will initialize itself with the values contained in the {@link SurveyResult}
 * contained in the route's extras.
 */
class SurveyResultScoreActivity : BaseActivity() {
    /**
     * restoreState compares against this sentinel to decide whether to read saved state.
     */
    private var surveyResult: SurveyResult = SurveyResult.empty()

    /**
     * These getters look the view up on every access, so they only resolve after setContentView.
     */
    private val rootView: ViewGroup get() = findViewById(R.id.rootView)
    private val headerMessage: View get() = findViewById(R.id.headerMessage)
    private val scoreFrame: View get() = findViewById(R.id.scoreFrame)
    private val scoreInfoBottomFrame: View get() = findViewById(R.id.scoreInfoBottomFrame)
    private val score: TextView get() = findViewById(R.id.score)
    private val strengthArea: TextView get() = findViewById(R.id.strengthArea)
    private val weaknessArea: TextView get() = findViewById(R.id.weaknessArea)
    private val nextButton: View get() = findViewById(R.id.nextButton)

    internal fun animateEntrance() {
        // Must start before the three layout changes so the framework captures and animates them.
        // The duration applies to each child and the ordering is sequential, so the fade runs 500
        // ms, then the bounds change runs 500 ms.
        TransitionManager.beginDelayedTransition(
                rootView,
                TransitionSet()
                        .addTransition(Fade())
                        .addTransition(ChangeBounds())
                        .setOrdering(TransitionSet.ORDERING_SEQUENTIAL)
                        .setInterpolator(LinearInterpolator())
                        .setDuration(500),
        )

        resizeInfoFrame()
        resizeScoreFrame()
        hideHeaderMessage()
    }

    private fun hideHeaderMessage() {
        headerMessage.visibility = View.GONE
    }

    private fun readIntentExtras() {
        intent.extras?.run {
            // With no extras at all, surveyResult stays empty. With extras that lack the key, the
            // assertion throws.
            surveyResult = getParcelable(SURVEY_RESULT_EXTRA)!!
        }
    }

    override fun screenName(): String {
        return "entrepreneur_journey_result_score"
    }

    private fun resizeInfoFrame() {
        val layoutHeight = DeviceUtils.getScreenHeight(this)
        val params = scoreInfoBottomFrame.layoutParams
        // Half the screen height. For example, a 1920 px screen gives 960 px.
        params.height = (layoutHeight * 0.5).toInt()
        scoreInfoBottomFrame.layoutParams = params
    }

    private fun resizeScoreFrame() {
        val params = scoreFrame.layoutParams
        // Gives the frame a square size, in pixels, taken from the dimension resource.
        val size = resources.getDimensionPixelSize(R.dimen.entrepreneur_journey_profile_image_small_size)
        params.height = size
        params.width = size

        scoreFrame.layoutParams = params
    }

    private fun scheduleLayout() {
        // KITKAT is API 19, so only later versions get the delayed, animated entrance. Older ones
        // get the same three changes immediately.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            // Posting to the root view runs animateEntrance on the UI thread 700 ms after setup.
            rootView
                    .postDelayed(
                            { animateEntrance() },
                            700
                    )
        } else {
            resizeInfoFrame()
            resizeScoreFrame()
            hideHeaderMessage()
        }
    }

    private fun showStrengthsAndWeaknesses() {
        // The result holds string resource ids, not text, so they are resolved here.
        strengthArea.text = resources.getString(surveyResult.strengthAreaRes)
        weaknessArea.text = resources.getString(surveyResult.weaknessAreaRes)
    }

    private fun setupNextButton() {
        // The listener receives this activity; the navigation onward happens there.
        nextButton.setOnClickListener(ScoreNavigateClickListener(this))
    }

    private fun showScore() {
        score.text = surveyResult.score.toString()
    }

    private fun populateViews() {
        showScore()
        showStrengthsAndWeaknesses()
        setupNextButton()
        // Runs last so the score and texts are already set when the layout is reshaped.
        scheduleLayout()
    }

    override fun onBackPressed() {
        // Noop
    }

    override fun onSaveInstanceState(outState: Bundle) {
        with(outState) {
            putParcelable(SURVEY_RESULT_EXTRA, surveyResult)
        }
        super.onSaveInstanceState(outState)
    }

    override fun setupGraph(savedInstance: Bundle?, appComponent: AppComponent) {
        setContentView(R.layout.entrepreneur_journey_survey_result_score_activity)
        readIntentExtras()
        restoreState(savedInstance)
        populateViews()
    }

    private fun restoreState(savedInstanceState: Bundle?) {
        savedInstanceState?.run {
            // Only used while the intent supplied no result. The assertion throws if the bundle
            // lacks the key.
            if (surveyResult == SurveyResult.empty()) {
                surveyResult = getParcelable(SURVEY_RESULT_EXTRA)!!
            }
        }
    }

    companion object {
        const val SURVEY_RESULT_EXTRA = "survey_result"
    }
}
