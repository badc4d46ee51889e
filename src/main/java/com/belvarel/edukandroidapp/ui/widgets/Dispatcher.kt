/*
 * button passes the caller's attributes to the standard ScreenContainer.primaryButton.
 */
package com.belvarel.edukandroidapp.ui.widgets

import com.belvarel.edukandroidapp.ui.components.buttons.standard.ScreenContainer

object Dispatcher {
    fun button(attributes: () -> Unit) = ScreenContainer.primaryButton(attributes)
}
