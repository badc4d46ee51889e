/*
 * Standalone Anvil view that renders a single text view through ErrorMessageTextRenderer, passing
 * itself as that renderer's parent.
 */
package com.belvarel.edukandroidapp.features.account.change_password

import android.content.Context
import android.view.View
import trikita.anvil.DSL.textView
import trikita.anvil.RenderableView

class ErrorMessageView(c: Context) : RenderableView(c) {
    var message: View? = null

    override fun view() {
        textView(ErrorMessageTextRenderer(this@ErrorMessageView))
    }
}
