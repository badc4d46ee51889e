/*
 * On each emitted value, ensures the playback playlist holds the course's live transmission,
 * starts playback when the player is local, and refreshes the presenter.
 */
package com.belvarel.edukandroidapp.features.learn.course

import com.belvarel.edukandroidapp.cast.PlaybackViewModel
import com.belvarel.edukandroidapp.data.models.PlayListItem
import io.reactivex.functions.Consumer

class TransmissionStartConsumer(private val viewModel: CoursePresenter3) : Consumer<Long> {
    override fun accept(t: Long) {
        val playList = viewModel.getPlaybackViewModel().playList
        val transmissionInPlaylist = playList.firstOrNull { item ->
            item.itemUrl == viewModel.course?.transmission?.streamingUrl
        }
        // When the stream is not found, the whole playlist is replaced by a single transmission
        // item at index 0, which is the index playItem targets below.
        if (transmissionInPlaylist == null) {
            playList.clear()
            val course = viewModel.course!!
            playList.add(0, PlayListItem(course.title, null, null,
                    course.transmission?.streamingUrl, 0L, PlayListItem.TRANSMISSION_VIDEO_ID,
                    course, PlayListItem.StreamType.TRANSMISSION, true))
        }
        // In other player modes the item is only queued, not started here.
        if (viewModel.getPlaybackViewModel().getPlayerMode() == PlaybackViewModel.PlayerMode.LOCAL) {
            viewModel.getPlaybackViewModel().playItem(0, true)
        }
        CoursePresenter3.refresh(viewModel)
    }
}
