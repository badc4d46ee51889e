/*
 * Wraps the pager in a vertical, centered column with 16dp side padding. clipToPadding false lets
 * the content draw into that padding. The pager itself is a NonSwipeableViewPager, configured by
 * PagerRenderer.
 */
package com.belvarel.edukandroidapp.features.account.login

import android.view.Gravity
import android.widget.LinearLayout

import com.belvarel.edukandroidapp.android.widgets.NonSwipeableViewPager

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

class PagerContainerRenderer(val owner: ScrollContainerRenderer) : Anvil.Renderable {
    override fun view() {
        val sidePadding = BaseDSL.dip(16)
        BaseDSL.padding(sidePadding, 0)
        DSL.clipToPadding(false)
        DSL.orientation(LinearLayout.VERTICAL)
        DSL.gravity(Gravity.CENTER)
        BaseDSL.v(NonSwipeableViewPager::class.java, PagerRenderer(this))
    }
}
