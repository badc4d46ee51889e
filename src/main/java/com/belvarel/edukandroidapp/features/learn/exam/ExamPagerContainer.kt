/*
 * Makes the view fill its parent and nests the non-swipeable pager, bound by ExamPagerRenderer,
 * before handing the same ExamLayout to renderLinearStatic.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.view.ViewGroup.LayoutParams.MATCH_PARENT

import com.belvarel.edukandroidapp.android.widgets.NonSwipeableViewPager

import trikita.anvil.Anvil.Renderable
import trikita.anvil.BaseDSL.size
import trikita.anvil.BaseDSL.v

internal class ExamPagerContainer(val owner: ExamLayout) : Renderable {
    override fun view() {
        size(MATCH_PARENT, MATCH_PARENT)
        // Passing this lets the pager renderer reach ExamLayout through its owner.
        v(NonSwipeableViewPager::class.java, ExamPagerRenderer(this))
        ExamLayout.renderLinearStatic(owner)
    }
}
