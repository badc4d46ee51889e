/*
 * Anvil description of the recovery form: a full-screen, centered vertical column holding the
 * title, the description and the redefine button.
 */
package com.belvarel.edukandroidapp.features.account.recover_password

import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import com.belvarel.edukandroidapp.ui.widgets.buttons.onboarding.ScreenContainer
import trikita.anvil.Anvil.Renderable
import trikita.anvil.DSL.*

internal class ContentRenderable(val recoverView: RecoverPasswordLayout): Renderable {
    override fun view() {
        size(MATCH_PARENT, MATCH_PARENT)
        // This is re-read on every render. The form is visible only when neither loading nor
        // emailSent is set, so it hides while ProgressRenderable shows.
        visibility(!recoverView.viewModel.loading && !recoverView.viewModel.emailSent)
        orientation(LinearLayout.VERTICAL)
        gravity(Gravity.CENTER)

        textView(TitleRenderable)
        textView(DescriptionRenderable)
        ScreenContainer.button(RedefineButtonBlock(this))
    }
}
