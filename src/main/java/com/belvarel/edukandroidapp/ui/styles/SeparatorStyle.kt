package com.belvarel.edukandroidapp.ui.styles

import android.view.View
import androidx.core.content.ContextCompat
import com.belvarel.edukandroidapp.R
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

object SeparatorStyle {
    /** A one-dp grey line that takes the remaining width of its row. */
    fun line() {
        BaseDSL.size(0, BaseDSL.dip(1))
        BaseDSL.weight(1f)
        DSL.backgroundColor(ContextCompat.getColor(Anvil.currentView<View>().context, R.color.darkGray))
    }
}
