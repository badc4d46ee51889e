package com.belvarel.edukandroidapp.ui.components

import com.belvarel.edukandroidapp.ui.components.buttons.standard.ScreenContainer as Buttons

object Components {
    object ScreenContainer {
        fun show(attributes: () -> Unit) = Buttons.primaryButton(attributes)
    }
}
