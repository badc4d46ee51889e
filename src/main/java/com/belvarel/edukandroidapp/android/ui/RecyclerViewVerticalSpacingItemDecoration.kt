/*
 * Adds the spacing below every item except the last adapter position, so no gap follows the final
 * item. With 5 items, positions 0 to 3 get the bottom offset and position 4 does not. An adapter
 * must be attached, because the non-null assertion throws otherwise.
 */
package com.belvarel.edukandroidapp.android.ui

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class RecyclerViewVerticalSpacingItemDecoration(
    private val verticalSpacingHeightInPx: Int
) : RecyclerView.ItemDecoration() {

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    if (parent.getChildAdapterPosition(view) != parent.adapter?.itemCount!! - 1) {
      outRect.bottom = verticalSpacingHeightInPx
    }

    if (parent.getChildAdapterPosition(view) != parent.adapter?.itemCount!! - 1) {
      outRect.bottom = verticalSpacingHeightInPx
    }
  }
}
