/*
 * Retry action for the profile screen after a networking error. It hides the error panel and asks
 * the presenter to attach again with the same activity and user id.
 */
package com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.presentation

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

internal class ProfileRetryClickListener(private val activity: SurveyResultProfileActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        (activity.findViewById(com.belvarel.edukandroidapp.ViewIds.networkingErrorView) as ConstraintLayout).visibility = View.GONE
        activity.presenter.attach(activity, activity.userId)
    }
}
