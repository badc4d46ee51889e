package com.belvarel.edukandroidapp.ui.components

import android.widget.Button
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL

/**
 * Anvil DSL of the full-width action button at the bottom of a screen (category selector "done").
 */
object ActionButtonDsl {

    fun button(r: Anvil.Renderable): Void? = BaseDSL.v(Button::class.java, r)
}
