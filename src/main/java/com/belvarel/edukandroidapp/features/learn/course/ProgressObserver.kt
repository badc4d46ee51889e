/*
 * Keeps the course screen's lesson download items in sync with the offline download records that
 * LiveData emits. For each record it attaches the record to the matching item and points the
 * playlist URL at the local file or back at the lessonId2 value. It then resets items whose
 * records disappeared, and finally starts or stops the presenter's progress ticker.
 */
package com.belvarel.edukandroidapp.features.learn.course

import androidx.lifecycle.Observer
import com.belvarel.corepersistence.room.entity.OfflineLessonEntity

internal class ProgressObserver(private val presenter: CoursePresenter) :
    Observer<List<OfflineLessonEntity>> {
    override fun onChanged(downloads: List<OfflineLessonEntity>) {
        // The observer can receive a platform null even though the parameter type is non-null, so
        // this check guards the loops below.
        if (downloads == null) return
        for (download in downloads) {
            // This is a linear search of presenter.items for each record. If no item matches,
            // every later step for that record runs through null-safe calls and does nothing to an
            // item.
            val existingDownload = presenter.items.filterIsInstance<LessonDownloadItem>()
                .find {
                    it.lessonId == download.id
                }
            existingDownload?.let { it.downloadRecord = download }
            // When there is no local URI, playback falls back to lessonId2.
            if (download.videoDownloadRequest.uri == null) {
                existingDownload?.playListItem?.itemUrl = existingDownload?.lessonId2
            } else if (existingDownload?.playListItem?.itemUrl != download.videoDownloadRequest.uri) {
                existingDownload?.playListItem?.itemUrl = download.videoDownloadRequest.uri
                // Playback restarts only if the current lesson is this item and nothing is
                // playing. It resumes at the local view's current position, so the switch to the
                // local file keeps its place.
                if (presenter.getCurrentLesson() == existingDownload && !presenter.casteableViewModel.isPlaying()) {
                    presenter.playLesson(existingDownload, false, presenter.casteableViewModel.view?.localVideoViewCurrentPosition())
                }
            }

            // indexOfFirst returns -1 when no summary item has this lesson id.
            presenter.view
                .showTab(presenter.items.indexOfFirst { it is LessonSummaryItem && it.lessonId == download.id })
        }
        // clear deleted items
        presenter.items.filterIsInstance<LessonDownloadItem>()
            .filter { item ->
                item.downloadPercent != 0 && !downloads.any { it.id == item.lessonId }
            }
            .forEach { item ->
                item.downloadRecord = null
                // The items being reset here had a nonzero percent but no longer have a record, so
                // the URL reverts just as it does when the URI is null.
                item.playListItem?.itemUrl = item.lessonId2
                presenter.view
                    .showTab(presenter.items.indexOfFirst { it is LessonSummaryItem && it.lessonId == item.lessonId })
            }

        // The ticker runs only while some download is active, and this is checked again after each
        // emission.
        if (presenter.hasActiveDownloads()) {
            presenter.startTicker()
        } else {
            presenter.stopTicker()
        }
    }
}
