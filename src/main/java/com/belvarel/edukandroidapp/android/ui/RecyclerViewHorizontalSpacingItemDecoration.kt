/*
 * Adds horizontal gaps around the items of a horizontal list. Every item gets the spacing on its
 * right, and only adapter position 0 also gets it on its left. With 8 px, the list starts with 8
 * px and every item is followed by 8 px.
 */
package com.belvarel.edukandroidapp.android.ui

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class RecyclerViewHorizontalSpacingItemDecoration(
    private val horizontalSpacingHeightInPx: Int
) : RecyclerView.ItemDecoration() {

  override fun getItemOffsets(
      outRect: Rect,
      view: View,
      parent: RecyclerView,
      state: RecyclerView.State
  ) {
    if (parent.getChildAdapterPosition(view) === 0) {
      outRect.left = horizontalSpacingHeightInPx
    }
    outRect.right = horizontalSpacingHeightInPx
  }
}
