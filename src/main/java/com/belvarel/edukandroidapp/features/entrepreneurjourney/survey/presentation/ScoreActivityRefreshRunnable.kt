/*
 * Wraps the score activity's entrance animation in a Runnable, so that anything accepting a
 * Runnable can trigger SurveyResultScoreActivity.animateEntrance.
 */
package com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.presentation

internal class ScoreActivityRefreshRunnable(private val activity: SurveyResultScoreActivity) : Runnable {
    override fun run() {
        activity.animateEntrance()
    }
}
