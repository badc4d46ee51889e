/*
 * Click handler that leaves the score screen for the home screen's tab view. TaskStackBuilder puts
 * the home intent below the tab intent, so Back from the tab leads to home.
 */
package com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.presentation

import android.view.View
import androidx.core.app.TaskStackBuilder
import com.belvarel.edukandroidapp.base.AppIntents

internal class ScoreNavigateClickListener(private val activity: SurveyResultScoreActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        // Intents added later sit on top of the stack, so the tab intent is the visible screen and
        // home sits under it.
        TaskStackBuilder.create(activity)
            .addNextIntent(AppIntents.home(activity))
            .addNextIntent(AppIntents.tab(activity, 11))
            .startActivities()

        // The score screen is finished so it is not left behind the new task stack.
        activity.finish()
    }
}
