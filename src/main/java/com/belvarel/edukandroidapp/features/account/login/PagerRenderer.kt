/*
 * Makes the pager fill its parent and binds LoginView's pagerAdapter, reached through
 * owner.owner.owner.
 */
package com.belvarel.edukandroidapp.features.account.login

import android.view.ViewGroup

import androidx.viewpager.widget.ViewPager

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.support.v4.Supportv4DSL

class PagerRenderer(val owner: PagerContainerRenderer) : Anvil.Renderable {
    override fun view() {
        BaseDSL.size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        Supportv4DSL.adapter(owner.owner.owner.pagerAdapter)
        // Reassigned on every render, so showStep and focusCurrentInput use the current ViewPager
        // instance.
        owner.owner.owner.viewPager = Anvil.currentView<ViewPager>()
    }
}
