/*
 * Anvil description of a centered 40dp progress indicator, visible only while the view model's
 * loading flag is set.
 */
package com.belvarel.edukandroidapp.features.account.recover_password

import android.view.Gravity
import trikita.anvil.Anvil.Renderable
import trikita.anvil.DSL.*

internal class ProgressRenderable(val recoverView: RecoverPasswordLayout): Renderable {
    override fun view() {
        size(dip(40), dip(40))
        layoutGravity(Gravity.CENTER)
        visibility(recoverView.viewModel.loading)
    }
}
