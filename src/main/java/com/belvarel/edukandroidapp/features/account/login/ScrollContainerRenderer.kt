/*
 * Fills the scroll viewport so the nested pager column can stretch to the screen height.
 */
package com.belvarel.edukandroidapp.features.account.login

import trikita.anvil.Anvil
import trikita.anvil.DSL

class ScrollContainerRenderer(val owner: LoginView) : Anvil.Renderable {
    override fun view() {
        DSL.fillViewport(true)
        DSL.linearLayout(PagerContainerRenderer(this))
    }
}
