/*
 * Body of the form's submit button: a 200dp-wide button with a 16dp top margin. When clicked, it
 * asks the view model to request a password reset.
 */
package com.belvarel.edukandroidapp.features.account.recover_password

import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.belvarel.edukandroidapp.R
import trikita.anvil.DSL.*

internal class RedefineButtonBlock(val parent: ContentRenderable): () -> Unit {
    override fun invoke() {
        size(dip(200), WRAP_CONTENT)
        margin(0, dip(16), 0, 0)
        text(R.string.recover_password_redefine)
        onClick(RedefineClickListener(this))
    }
}
