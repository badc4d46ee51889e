/*
 * Forwards the end of video playback to the presenter's openLesson, reaching the presenter through
 * the hosting activity.
 */
package com.belvarel.edukandroidapp.features.learn.offlinelesson

import com.devbrackets.android.exomedia.listener.OnCompletionListener

internal class CompletionListener(private val activity: OfflineLessonActivity) : OnCompletionListener {
    override fun onCompletion() {
        activity.viewModel.openLesson()
    }
}
