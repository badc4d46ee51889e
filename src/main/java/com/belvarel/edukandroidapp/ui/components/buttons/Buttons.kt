/*
 * Renders the shared secondary button, with a transparent background and red text, plus the
 * caller's attributes.
 */
package com.belvarel.edukandroidapp.ui.components.buttons

import com.belvarel.edukandroidapp.ui.components.buttons.standard.ScreenContainer

object Buttons {
    fun button(attributes: () -> Unit) = ScreenContainer.secondaryButton(attributes)
}
