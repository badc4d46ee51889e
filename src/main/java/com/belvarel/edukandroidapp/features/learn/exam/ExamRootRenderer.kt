/*
 * Builds the exam screen root with an app bar and then the scrolling body. When isTabletOrPortrait
 * is true, the card from ExamLayout.renderCard is added after both.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import trikita.anvil.Anvil.Renderable
import trikita.anvil.BaseDSL.size
import trikita.anvil.design.DesignDSL.appBarLayout
import trikita.anvil.support.v4.Supportv4DSL.nestedScrollView

internal class ExamRootRenderer(internal val owner: ExamLayout) : Renderable {

    override fun view() {
        size(MATCH_PARENT, MATCH_PARENT)
        appBarLayout(ExamToolbar(this))
        nestedScrollView(ExamScrollRenderer(this))
        if (owner.isTabletOrPortrait) owner.renderCard()
    }
}
