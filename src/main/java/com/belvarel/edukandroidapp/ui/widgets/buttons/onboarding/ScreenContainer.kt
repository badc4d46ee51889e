/*
 * button passes the caller's attributes to the standard ScreenContainer.primaryButton.
 */
package com.belvarel.edukandroidapp.ui.widgets.buttons.onboarding

import com.belvarel.edukandroidapp.ui.components.buttons.standard.ScreenContainer as Buttons

object ScreenContainer {
    fun button(attributes: () -> Unit) = Buttons.primaryButton(attributes)
}
