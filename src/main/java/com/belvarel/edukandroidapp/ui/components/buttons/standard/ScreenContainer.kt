package com.belvarel.edukandroidapp.ui.components.buttons.standard

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.belvarel.designsystem.Button
import com.belvarel.edukandroidapp.R
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

/** The screens' buttons (design-system Button), rendered by Anvil with the caller's attributes. */
object ScreenContainer {

    fun primaryButton(attributes: () -> Unit) =
        button({ ContextCompat.getColor(it, R.color.primaryRed) }, { Color.WHITE }, attributes)

    fun secondaryButton(attributes: () -> Unit) =
        button({ Color.TRANSPARENT }, { ContextCompat.getColor(it, R.color.primaryRed) }, attributes)

    /** A button whose background and text colours are worked out from the context it is rendered in. */
    fun button(background: (Context) -> Int, textColor: (Context) -> Int, attributes: () -> Unit) {
        BaseDSL.v(Button::class.java) {
            val context = Anvil.currentView<View>().context
            DSL.backgroundColor(background(context))
            DSL.textColor(textColor(context))
            attributes()
        }
    }
}
