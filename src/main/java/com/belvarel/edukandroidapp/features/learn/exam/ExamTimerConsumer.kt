/*
 * On each timer tick, recomputes the seconds left until availableAt, refreshes the view, and
 * cancels the countdown once that value reaches zero or below.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import io.reactivex.functions.Consumer
import java.util.Date

internal class ExamTimerConsumer(private val presenter: ExamViewModel) : Consumer<Long> {

    override fun accept(tick: Long) {
        // availableAt must be set here. Integer division truncates, so 2500 ms left gives 2
        // seconds.
        presenter.setRemainingSeconds((presenter.availableAt!!.time - Date().time) / 1000)
        presenter.refreshView()
        if (presenter.getRemainingSeconds() <= 0) {
            presenter.cancelCountdown()
        }
    }
}
