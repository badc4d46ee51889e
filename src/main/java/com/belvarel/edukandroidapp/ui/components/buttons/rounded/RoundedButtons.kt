/*
 * Renders the shared primary button, red with white text, plus the caller's attributes.
 */
package com.belvarel.edukandroidapp.ui.components.buttons.rounded

import com.belvarel.edukandroidapp.ui.components.buttons.standard.ScreenContainer

object RoundedButtons {
    fun roundedButton(attributes: () -> Unit) = ScreenContainer.primaryButton(attributes)
}
