/*
 * An Anvil renderable that, when run, stores the view being rendered into parent.message.
 */
package com.belvarel.edukandroidapp.features.account.change_password

import trikita.anvil.Anvil

class ErrorMessageTextRenderer(private val parent: ErrorMessageView) : Anvil.Renderable {
    override fun view() {
        parent.message = Anvil.currentView()
    }
}
