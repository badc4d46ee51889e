/*
 * Lays out the error panel as a centred vertical column holding a title, a message and a retry
 * button. The button's listener decides between resending an email and resubmitting.
 */
package com.belvarel.edukandroidapp.features.account.change_password

import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.ui.components.buttons.standard.ScreenContainer
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.margin
import trikita.anvil.BaseDSL.padding
import trikita.anvil.BaseDSL.size
import trikita.anvil.DSL.gravity
import trikita.anvil.DSL.onClick
import trikita.anvil.DSL.orientation
import trikita.anvil.DSL.text
import trikita.anvil.DSL.textView

class ErrorContentRenderer(
        val parent: ErrorStateRenderer
) : Anvil.Renderable {
    override fun view() {
        // The 48dp bottom padding mirrors the progress indicator's 48dp bottom margin.
        padding(dip(16), 0, dip(16), dip(48))
        size(MATCH_PARENT, MATCH_PARENT)
        orientation(LinearLayout.VERTICAL)
        gravity(Gravity.CENTER)
        textView(ErrorTitleRenderer(this))
        textView(ErrorMessageRenderer(this))
        // One button serves both error kinds; SubmitClickListener picks the action at click time
        // from the current error.
        ScreenContainer.secondaryButton {
            text(R.string.change_password_try_again)
            margin(0, dip(20), 0, 0)
            onClick(SubmitClickListener(this))
        }
    }
}
