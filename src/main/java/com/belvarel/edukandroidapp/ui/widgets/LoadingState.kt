package com.belvarel.edukandroidapp.ui.widgets

import android.widget.ProgressBar
import com.belvarel.edukandroidapp.ui.components.buttons.standard.ScreenContainer as Buttons
import trikita.anvil.BaseDSL

/** The buttons of a form that can be loading, and its loading indicator. */
object LoadingState {
    object ScreenContainer {
        fun footerButton(attributes: () -> Unit) = Buttons.primaryButton(attributes)

        fun linkButton(attributes: () -> Unit) = Buttons.secondaryButton(attributes)
    }

    fun bindLoading(attributes: () -> Unit) = BaseDSL.v(ProgressBar::class.java, attributes)
}
