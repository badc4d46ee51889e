/*
 * Fills the scroll area and stacks the form content and the success panel in one frame; the
 * success panel is added second, so it draws above the form.
 */
package com.belvarel.edukandroidapp.features.account.recover_password

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import trikita.anvil.Anvil.Renderable
import trikita.anvil.DSL.*

internal class FrameRenderable(val parent: ScrollRenderable): Renderable {
    override fun view() {
        size(MATCH_PARENT, MATCH_PARENT)
        parent.recoverView.renderContent()
        parent.recoverView.renderSuccess()
    }
}
