/*
 * Opens a popup menu anchored to a downloaded lesson's icon when that icon is tapped. It casts the
 * holder's binding to the full video layout and wraps its context in the app theme. It then
 * inflates the downloaded-options menu and hands item clicks to DownloadedMenuItemListener, which
 * reads viewModel and item back from this listener.
 */
package com.belvarel.edukandroidapp.features.learn.course

import android.view.ContextThemeWrapper
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.databinding.ListItemVideoLessonBinding

internal class DownloadedMenuClickListener(
    private val holder: CourseItemAdapter.VideoViewHolder,
    val viewModel: CourseViewModel,
    val item: LessonDownloadItem
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The cast matches because VideoViewHolder sets this listener only for the full layout.
        val context = (holder.binding as ListItemVideoLessonBinding).root.context
        val contextThemeWrapper =
            ContextThemeWrapper(context, R.style.AppTheme)
        val menu =
            PopupMenu(contextThemeWrapper, (holder.binding as ListItemVideoLessonBinding).downloadedIcon).apply {
                inflate(R.menu.downloaded_options)
                setOnMenuItemClickListener(DownloadedMenuItemListener(this@DownloadedMenuClickListener))
            }
        menu.show()
    }

}
