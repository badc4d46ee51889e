/*
 * Sets up the scroll view so its frame stretches to fill the viewport even when the content is
 * shorter.
 */
package com.belvarel.edukandroidapp.features.account.recover_password

import trikita.anvil.Anvil.Renderable
import trikita.anvil.DSL.*

internal class ScrollRenderable(val recoverView: RecoverPasswordLayout): Renderable {
    override fun view() {
        fillViewport(true)
        frameLayout(FrameRenderable(this))
    }
}
