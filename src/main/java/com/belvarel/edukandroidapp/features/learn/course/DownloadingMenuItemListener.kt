package com.belvarel.edukandroidapp.features.learn.course

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import com.belvarel.edukandroidapp.R

internal class DownloadingMenuItemListener(
    private val clickListener: DownloadingMenuClickListener
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_cancel -> {
                clickListener.viewModel.cancelDownload(clickListener.item)
                true
            }
            R.id.action_go_to_downloads -> {
                clickListener.viewModel.openDownloads()
                true
            }
            else -> false
        }
    }

}
