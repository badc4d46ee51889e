/*
 * Sets a captured value on a progress bar when run, so updateLessonProgress can post the update
 * through the bar's queue.
 */
package com.belvarel.edukandroidapp.features.learn.course

import android.widget.ProgressBar

internal class SetProgressRunnable(private val progressBar: ProgressBar, private val progress: Int) :
    Runnable {
    override fun run() {
        progressBar.progress = progress
    }
}
