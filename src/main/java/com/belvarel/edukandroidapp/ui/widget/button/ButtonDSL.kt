/*
 * Passes the caller's attributes to the standard ScreenContainer.primaryButton.
 */
package com.belvarel.edukandroidapp.ui.widget.button

import com.belvarel.edukandroidapp.ui.components.buttons.standard.ScreenContainer

object ButtonDSL {
    fun primaryButton(attributes: () -> Unit) = ScreenContainer.primaryButton(attributes)
}
