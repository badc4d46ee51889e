/*
 * Holds the preparing-app screen state and runs the countdown that moves it on. attachView has to
 * come first: it stores the view, copies the user name and subcategory from it and starts the
 * timer. The timer then ticks and, at the end, calls navigateToApp.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import android.os.CountDownTimer

class PreparingAppViewModel {
    private lateinit var timer: CountDownTimer
    private lateinit var preparingAppView: PreparingAppView2
    lateinit var userName: String
    lateinit var subcategory: String
    var elapsedTicks: Int = 0

    /**
     * Calling this or resumeTimer before attachView throws, because timer is still uninitialized.
     */
    fun cancelTimer() {
        timer.cancel()
    }

    fun resumeTimer() {
        // CountDownTimer.start begins again from the full duration.
        timer.start()
    }

    private fun navigateToApp() {
        preparingAppView.navigateToNextScreen()
    }

    private fun startTimer() {
        timer = PreparingAppTimer(this, totalDurationMs, tickIntervalMs).start()
    }

    fun attachView(preparingAppView: PreparingAppView2) {
        this.preparingAppView = preparingAppView
        this.userName = preparingAppView.userName
        this.subcategory = preparingAppView.subcategory
        startTimer()
    }

    companion object {
        // The timer ticks tickCount times over totalDurationMs
        val tickCount: Int = 100
        private val totalDurationMs: Long = 6000
        /**
         * 6000 / 100 gives a 60 ms tick interval.
         */
        private val tickIntervalMs: Long = totalDurationMs / tickCount

        fun onTimerFinished(viewModel: PreparingAppViewModel) {
            viewModel.navigateToApp()
        }

        fun getPreparingAppView(viewModel: PreparingAppViewModel): PreparingAppView2 {
            return viewModel.preparingAppView
        }
    }
}
