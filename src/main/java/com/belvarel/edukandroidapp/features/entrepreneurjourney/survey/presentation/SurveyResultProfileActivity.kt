/*
 * Shows which of three survey profiles the user got and sends them on to the score screen.
 * setupGraph inflates the layout, injects the presenter, reads the user id and name from the
 * intent, fills any still-unset values from saved state, then wires the buttons. onResume attaches
 * the presenter with the user id and onPause disposes it, so each return to the foreground starts
 * a new load. The presenter drives the screen through showLoading, showContent, showSurveyResult
 * and the two error callbacks. Once a result arrives, its profile type is bound, the loading view
 * is hidden, and the header is collapsed with a delayed animation.
 */
package com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.presentation

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.base.AppComponent
import com.belvarel.edukandroidapp.base.BaseActivity
import com.belvarel.edukandroidapp.entrepreneur.survey.SurveyModule
import com.belvarel.edukandroidapp.entrepreneur.survey.domain.DreamerProfile
import com.belvarel.edukandroidapp.entrepreneur.survey.domain.HardWorkerProfile
import com.belvarel.edukandroidapp.entrepreneur.survey.domain.SurveyResult
import com.belvarel.edukandroidapp.entrepreneur.survey.domain.TrailBlazerProfile
import com.belvarel.edukandroidapp.utils.DeviceUtils
import javax.inject.Inject

class SurveyResultProfileActivity : BaseActivity(), SurveyResultView {
    /**
     * -1 and an empty name mark values not yet known; restoreState takes saved values only while
     * these markers are still in place.
     */
    private var userId = -1
    private var userName = ""
    /**
     * Holds SurveyResult.empty() until the presenter delivers a result. It is saved across
     * recreation and forwarded by the next button.
     */
    internal var surveyResult: SurveyResult = SurveyResult.empty()

    /**
     * Each of these getters calls findViewById on every access, so they work only after
     * setContentView in setupGraph.
     */
    private val rootView: ViewGroup get() = findViewById(R.id.rootView)
    private val headerMessage: View get() = findViewById(R.id.headerMessage)
    private val profileImage: ImageView get() = findViewById(R.id.profileImage)
    private val profileInfoBottomFrame: View get() = findViewById(R.id.profileInfoBottomFrame)
    private val profileTitle: TextView get() = findViewById(R.id.profileTitle)
    private val profileTitleSummary: TextView get() = findViewById(R.id.profileTitleSummary)
    private val profileTitleMessage: TextView get() = findViewById(R.id.profileTitleMessage)
    private val loadingMessage: TextView get() = findViewById(R.id.loadingMessage)
    private val loadingView: View get() = findViewById(R.id.loadingView)
    private val networkingErrorView: View get() = findViewById(R.id.networkingErrorView)
    private val retryButton: View get() = findViewById(R.id.retryButton)
    private val nextButton: View get() = findViewById(R.id.nextButton)

    /**
     * Filled by the SurveyModule subcomponent in setupGraph, which runs before onResume first uses
     * it.
     */
    @Inject
    lateinit var presenter: SurveyResultPresenter

    /**
     * beginDelayedTransition records the current layout, and the three changes below are animated
     * from it. With sequential ordering, the fade runs first and the bounds change follows, each
     * using the 500 ms duration and a linear interpolator.
     */
    internal fun animateEntrance() {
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
        resizeProfileImage()
        hideHeaderMessage()
    }

    private fun hideHeaderMessage() {
        headerMessage.visibility = View.GONE
    }

    /**
     * If the intent has no extras, the fields keep their -1 and empty-name markers.
     */
    private fun readIntentExtras() {
        intent.extras?.run {
            userId = getInt(USER_ID_EXTRA, -1)
            userName = getString(USER_NAME_EXTRA, "")
        }
    }

    private fun bindDreamerProfile() {
        val profileTitle = resources.getString(R.string.entrepreneur_journey_survey_result_profile_dreamer)
        val profileSummary = resources.getString(R.string.entrepreneur_journey_survey_result_profile_dreamer_summary)
        val profileDescription = resources.getString(R.string.entrepreneur_journey_survey_result_profile_dreamer_message)

        bindProfile(
                R.drawable.entrepreneur_profile_dreamer,
                R.color.dreamerPurple,
                profileTitle,
                profileSummary,
                profileDescription
        )
    }

    private fun bindHardWorkerProfile() {
        val profileTitle = resources.getString(R.string.entrepreneur_journey_survey_result_profile_hard_worker)
        val profileSummary = resources.getString(R.string.entrepreneur_journey_survey_result_profile_hard_worker_summary)
        val profileDescription = resources.getString(R.string.entrepreneur_journey_survey_result_profile_hard_worker_message)

        bindProfile(
                R.drawable.entrepreneur_profile_hard_worker,
                R.color.hardWorkerOrange,
                profileTitle,
                profileSummary,
                profileDescription
        )
    }

    private fun bindTrailBlazerProfile() {
        val profileTitle = resources.getString(R.string.entrepreneur_journey_survey_result_profile_trail_blazer)
        val profileSummary = resources.getString(R.string.entrepreneur_journey_survey_result_profile_trail_blazer_summary)
        val profileDescription = resources.getString(R.string.entrepreneur_journey_survey_result_profile_trail_blazer_message)

        bindProfile(
                R.drawable.entrepreneur_profile_trail_blazer,
                R.color.trailBlazerBlue,
                profileTitle,
                profileSummary,
                profileDescription
        )
    }

    override fun screenName(): String {
        return "entrepreneur_journey_result_profile"
    }

    /**
     * Applies the small size to the profile image view.
     */
    private fun resizeProfileImage() {
        // Width and height get the same pixel size, so the image becomes square. Assigning
        // layoutParams back makes the view lay out again.
        val params = profileImage.layoutParams
        val size = resources.getDimensionPixelSize(R.dimen.entrepreneur_journey_profile_image_small_size)
        params.height = size
        params.width = size

        profileImage.layoutParams = params
    }

    private fun resizeInfoFrame() {
        val layoutHeight = DeviceUtils.getScreenHeight(this)
        val params = profileInfoBottomFrame.layoutParams
        // The frame takes half the screen height, for example 1920 px gives 960 px.
        params.height = (layoutHeight * 0.5).toInt()
        profileInfoBottomFrame.layoutParams = params
    }

    private fun scheduleLayout() {
        // On API 20 and above, the collapse is animated 700 ms after the result is shown. On older
        // versions the same three changes are applied at once with no transition.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            rootView
                    .postDelayed(
                            { animateEntrance() },
                            700
                    )
        } else {
            resizeInfoFrame()
            resizeProfileImage()
            hideHeaderMessage()
        }
    }

    private fun setupRetryButton() {
        retryButton.setOnClickListener {
            // Retrying re-attaches the presenter with the same userId, which starts loading again.
            presenter.attach(this, userId)
        }
    }

    private fun setupButtons() {
        nextButton.setOnClickListener {
            // Passes whatever surveyResult holds at click time, which is the empty result if none
            // has arrived yet.
            startActivity(
                    Intent(this, SurveyResultScoreActivity::class.java)
                            .putExtra(SurveyResultScoreActivity.SURVEY_RESULT_EXTRA, surveyResult)
            )
        }
        // The loading text includes userName, so this must run after readIntentExtras and
        // restoreState, as setupGraph orders it.
        showLoadingMessage()
        setupRetryButton()
    }

    private fun showLoadingMessage() {
        loadingMessage.text = resources.getString(R.string.entrepreneur_journey_survey_result_profile_loading_message, userName)
    }

    override fun showNetworkingError() {
        networkingErrorView.visibility = View.VISIBLE
    }

    override fun showGenericError() {
        Toast.makeText(this, R.string.error_message_generic, Toast.LENGTH_SHORT).show()
        // A generic error shows a toast and closes the screen.
        finish()
    }

    override fun showContent() {
        // Fades out both the loading view and the error view.
        TransitionManager.beginDelayedTransition(rootView, Fade())
        loadingView.visibility = View.GONE
        networkingErrorView.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        // Pairs with attach in onResume.
        presenter.dispose()
    }

    override fun onResume() {
        super.onResume()
        presenter.attach(this, userId)
    }

    /**
     * Back presses are ignored. The screen is left through the next button or by closing after a
     * generic error.
     */
    override fun onBackPressed() {
        // Noop
    }

    override fun onSaveInstanceState(outState: Bundle) {
        with(outState) {
            putInt(USER_ID_EXTRA, userId)
            putString(USER_NAME_EXTRA, userName)
            putParcelable(SURVEY_RESULT_EXTRA, surveyResult)
        }
        super.onSaveInstanceState(outState)
    }

    override fun setupGraph(savedInstance: Bundle?, appComponent: AppComponent) {
        setContentView(R.layout.entrepreneur_journey_survey_result_profile_activity)
        appComponent
                .plus(SurveyModule())
                .inject(this)
        // Intent values are read first. restoreState then fills only the fields that still hold
        // their markers, so intent values take precedence over saved ones.
        readIntentExtras()
        restoreState(savedInstance)
        setupButtons()
    }

    override fun showLoading() {
        TransitionManager.beginDelayedTransition(rootView, Fade())
        loadingView.visibility = View.VISIBLE
    }

    private fun restoreState(savedInstanceState: Bundle?) {
        savedInstanceState?.run {
            if (userId == -1) {
                userId = getInt(USER_ID_EXTRA, -1)
            }
            if (userName == "") {
                userName = getString(USER_NAME_EXTRA, "")
            }
            if (surveyResult == SurveyResult.empty()) {
                // onSaveInstanceState writes surveyResult every time, because the field is never
                // null. Any saved bundle from this activity therefore has it.
                surveyResult = getParcelable(SURVEY_RESULT_EXTRA)!!
            }
        }
    }

    override fun showSurveyResult(surveyResult: SurveyResult) {
        this.surveyResult = surveyResult

        // A null profile binds nothing, but the content is still revealed and the layout is still
        // scheduled.
        when (surveyResult.profile) {
            is DreamerProfile -> bindDreamerProfile()
            is TrailBlazerProfile -> bindTrailBlazerProfile()
            is HardWorkerProfile -> bindHardWorkerProfile()
            null -> Unit
        }

        showContent()
        // Runs after showContent, so the collapse starts after the loading view has begun fading
        // out.
        scheduleLayout()
    }

    private fun bindProfile(imageId: Int,
                            profileColorId: Int,
                            title: String,
                            summary: String,
                            description: String
    ) {
        // AppCompatResources resolves the drawable, and ContextCompat resolves the color for the
        // frame background.
        profileImage.setImageDrawable(AppCompatResources.getDrawable(this, imageId))
        profileInfoBottomFrame.setBackgroundColor(ContextCompat.getColor(this, profileColorId))
        profileTitle.text = title
        profileTitleSummary.text = summary
        profileTitleMessage.text = description
    }

    companion object {
        /**
         * The same keys serve both the intent extras and the saved-state bundle.
         */
        const val USER_ID_EXTRA = "user_id"
        const val USER_NAME_EXTRA = "user_name"
        const val SURVEY_RESULT_EXTRA = "survey_result"
    }
}
