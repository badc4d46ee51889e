/*
 * Renders one answer choice as a fixed 112x96dp button in a GridLayout cell, invoked inside an
 * Anvil button node. On each render it sets the column and row spec, then the text, style and
 * enabled state. It picks the tint by whether the live view carries an R.id.clicked tag. Clicks go
 * to an AnswerClickListener built from this instance and that button.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import android.view.View
import android.widget.Button
import androidx.gridlayout.widget.GridLayout
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.attrs.AttrDsl
import com.belvarel.edukandroidapp.ui.Backgrounds.TextStyles
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.size
import trikita.anvil.BaseDSL.text
import trikita.anvil.DSL.enabled
import trikita.anvil.DSL.onClick
import trikita.anvil.appcompat.v7.AppCompatv7DSL.supportBackgroundTintList

internal class AnswerButton(
        private val column: Int,
        private val row: Int,
        private val text: String,
        private val enabled: Boolean,
        internal val listener: View.OnClickListener
) : () -> Unit {
    override fun invoke() {
        size(dip(112), dip(96))

        val button = Anvil.currentView<Button>()
        // The cast requires the button's parent to be a GridLayout; any other parent throws
        // ClassCastException here.
        val params = button.layoutParams as GridLayout.LayoutParams

        params.columnSpec = GridLayout.spec(column, 1, 1f)
        params.rowSpec = GridLayout.spec(row, 1, 1f)
        text(text)
        TextStyles.button()
        enabled(enabled)
        supportBackgroundTintList(
                if (button.getTag(R.id.clicked) == null) {
                    AttrDsl.getColorStateList(R.color.chat_onboarding_answer_button)
                } else {
                    AttrDsl.getColorStateList(R.color.chat_onboarding_answer_button_clicked)
                }
        )

        onClick(AnswerClickListener(this@AnswerButton, button))
    }

}
