/*
 * Dialog button handler that reports a ReturnToFinalExam event, tagged with the activity's screen
 * name, through the activity's showSurveyResult.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.content.DialogInterface
import com.belvarel.edukandroidapp.data.analytics.events.LearnEvents

internal class ExitAnalyticsClickListener(private val activity: ExamActivity) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        activity.showSurveyResult(LearnEvents.ReturnToFinalExam(activity.screenName()))
    }
}
