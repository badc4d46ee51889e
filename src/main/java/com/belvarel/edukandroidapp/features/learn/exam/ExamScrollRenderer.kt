/*
 * Wraps the exam body in a viewport-filling scroll area. When isTabletOrPortrait is true it is
 * pushed down 132dp, the same condition under which ExamRootRenderer adds the card.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import trikita.anvil.Anvil.Renderable
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.margin
import trikita.anvil.BaseDSL.size
import trikita.anvil.DSL.linearLayout
import trikita.anvil.support.v4.Supportv4DSL.fillViewport

internal class ExamScrollRenderer(internal val owner: ExamRootRenderer) : Renderable {

    override fun view() {
        size(MATCH_PARENT, MATCH_PARENT)
        fillViewport(true)
        margin(0, if (owner.owner.isTabletOrPortrait) dip(132) else dip(0), 0, 0)
        linearLayout(ExamBodyRenderer(this))
    }
}
