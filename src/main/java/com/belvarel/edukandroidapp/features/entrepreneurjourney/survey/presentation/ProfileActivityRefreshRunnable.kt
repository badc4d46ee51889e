/*
 * Wraps the profile activity's entrance animation in a Runnable, so that anything accepting a
 * Runnable can trigger SurveyResultProfileActivity.animateEntrance.
 */
package com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.presentation

internal class ProfileActivityRefreshRunnable(private val activity: SurveyResultProfileActivity) : Runnable {

    override fun run() {
        activity.animateEntrance()
    }
}
