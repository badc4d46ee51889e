/*
 * CountDownTimer that drives PreparingAppViewModel. Each tick bumps its tick counter and refreshes
 * its view, and the end of the countdown sends it to the next screen.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import android.os.CountDownTimer

class PreparingAppTimer internal constructor(
    private val preparingAppViewModel: PreparingAppViewModel,
    millisInFuture: Long,
    intervalMs: Long
) : CountDownTimer(millisInFuture, intervalMs) {

    override fun onTick(millisUntilFinished: Long) {
        // Counts onTick calls, then refreshes the view so it can redraw with the new count.
        preparingAppViewModel.elapsedTicks++
        PreparingAppViewModel.getPreparingAppView(preparingAppViewModel).refresh()
    }

    override fun onFinish() {
        PreparingAppViewModel.onTimerFinished(preparingAppViewModel)
    }
}
