/*
 * Sizes and centres the screen's 40dp progress bar. It shows only while the view model reports
 * loading, the opposite of the error panel's condition.
 */
package com.belvarel.edukandroidapp.features.account.change_password

import android.view.Gravity
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.layoutGravity
import trikita.anvil.BaseDSL.margin
import trikita.anvil.BaseDSL.size
import trikita.anvil.BaseDSL.visibility

class ProgressIndicatorRenderer(
        private val parent: ChangePasswordScreenView
) : Anvil.Renderable {
    override fun view() {
        visibility(parent.viewModel.isLoading())
        layoutGravity(Gravity.CENTER)
        size(dip(40), dip(40))
        margin(0, 0, 0, dip(48))
    }
}
