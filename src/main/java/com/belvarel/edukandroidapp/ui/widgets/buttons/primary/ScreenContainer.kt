/*
 * primaryButton passes the caller's attributes to the standard ScreenContainer method of the same
 * name.
 */
package com.belvarel.edukandroidapp.ui.widgets.buttons.primary

import com.belvarel.edukandroidapp.ui.components.buttons.standard.ScreenContainer as Buttons

object ScreenContainer {
    fun primaryButton(attributes: () -> Unit) = Buttons.primaryButton(attributes)
}
