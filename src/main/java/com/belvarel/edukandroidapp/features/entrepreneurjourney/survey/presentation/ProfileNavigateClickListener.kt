/*
 * Click handler for moving from the survey profile screen to the score screen. It passes the
 * activity's current surveyResult along and then closes the profile screen.
 */
package com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.presentation

import android.view.View
import com.belvarel.edukandroidapp.base.AppIntents

internal class ProfileNavigateClickListener(private val activity: SurveyResultProfileActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        // The score screen gets the same surveyResult object the profile screen is holding at the
        // moment of the click.
        activity.startActivity(AppIntents.surveyResultScoreIntent(activity, activity.surveyResult))
        // Finishing after the launch takes the profile screen off the back stack, so Back from the
        // score screen does not return here.
        activity.finish()
    }
}
