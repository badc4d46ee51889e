/*
 * Binds the exam adapter to the pager, stores the pager on ExamLayout and attaches the transition
 * listener that ExamLayout owns.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import com.belvarel.edukandroidapp.android.widgets.NonSwipeableViewPager

import trikita.anvil.Anvil.Renderable
import trikita.anvil.Anvil.currentView
import trikita.anvil.support.v4.Supportv4DSL.adapter

internal class ExamPagerRenderer(val owner: ExamPagerContainer) : Renderable {
    override fun view() {
        adapter(owner.owner.examAdapter)
        owner.owner.viewPager = currentView() as NonSwipeableViewPager
        owner.owner.viewPager?.setScrollDuration(400)
        // Anvil can run view() on every render, so removing the listener before adding it keeps
        // one registration instead of stacking duplicates.
        owner.owner.viewPager?.removeOnPageChangeListener(owner.owner.onPageChangeListenerForAnimatingTransitions)
        owner.owner.viewPager?.addOnPageChangeListener(owner.owner.onPageChangeListenerForAnimatingTransitions)
    }
}
