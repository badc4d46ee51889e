/*
 * Runs on each tick of the presenter's timer: it saves progress, then reports the view's current
 * position and duration to lessonTimeTracker.
 */
package com.belvarel.edukandroidapp.features.learn.offlinelesson

import io.reactivex.functions.Consumer

internal class ProgressConsumer(private val viewModel: OfflineLessonPresenter) : Consumer<Long> {
    override fun accept(tick: Long) {
        viewModel.saveProgress()
        viewModel.lessonTimeTracker.onProgress(viewModel.view.getCurrentPosition(), viewModel.view.getDuration())
    }
}
