/*
 * Handles the success panel's back button by first recording a BackFromChangePasswordRequested
 * event tagged with the screen name, then asking the view model to close.
 */
package com.belvarel.edukandroidapp.features.account.recover_password

import android.view.View
import com.belvarel.edukandroidapp.data.analytics.events.OnboardingEvents.BackFromChangePasswordRequested

internal class BackClickListener(val parent: BackButtonBlock): View.OnClickListener {
    override fun onClick(view: View?) {
		// Reaches the screen through listener, block, SuccessRenderable and then the layout.
		parent.parent.recoverView.trackableScreen.showSurveyResult(BackFromChangePasswordRequested(parent.parent.recoverView.trackableScreen.screenName()))
		parent.parent.recoverView.viewModel.close()
    }
}
