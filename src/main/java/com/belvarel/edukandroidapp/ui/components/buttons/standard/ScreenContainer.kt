package com.belvarel.edukandroidapp.ui.components.buttons.standard

import android.view.View
import androidx.core.content.ContextCompat
import com.belvarel.designsystem.Button
import com.belvarel.edukandroidapp.R
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

/** The screens' buttons (design-system Button), rendered by Anvil with the caller's attributes. */
object ScreenContainer {

    fun primaryButton(attributes: () -> Unit) {
        BaseDSL.v(Button::class.java) {
            DSL.backgroundColor(color(R.color.primaryRed))
            DSL.textColor(color(android.R.color.white))
            attributes()
        }
    }

    fun secondaryButton(attributes: () -> Unit) {
        BaseDSL.v(Button::class.java) {
            DSL.backgroundColor(color(R.color.transparent))
            DSL.textColor(color(R.color.primaryRed))
            attributes()
        }
    }

    private fun color(id: Int): Int = ContextCompat.getColor(Anvil.currentView<View>().context, id)
}
