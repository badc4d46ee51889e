/*
 * Handles the downloaded-lesson menu. One action opens offline lessons for the current course,
 * skipped if course or view is null; the other removes the clicked lesson's download. It returns
 * true only for these two ids, leaving other items unhandled.
 */
package com.belvarel.edukandroidapp.features.learn.course

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import com.belvarel.edukandroidapp.R

internal class DownloadedMenuItemListener(
    private val clickListener: DownloadedMenuClickListener
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_go_to_downloads -> {
                clickListener.viewModel.course?.let { clickListener.viewModel.view?.openOfflineLessons(it) }
                true
            }
            R.id.action_remove -> {
                clickListener.viewModel.removeDownload(clickListener.item)
                true
            }
            else -> false
        }
    }

}
