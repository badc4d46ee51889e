package com.belvarel.edukandroidapp.ui.anvil.components

import com.belvarel.edukandroidapp.ui.components.buttons.standard.ScreenContainer

/** The button at the foot of a screen. */
fun footerButton(attributes: () -> Unit) = ScreenContainer.primaryButton(attributes)
