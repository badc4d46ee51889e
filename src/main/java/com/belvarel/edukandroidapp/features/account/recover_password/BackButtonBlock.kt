/*
 * Body of the success panel's back button: a centered, 200dp-wide button with a 20dp top margin.
 * Its click listener keeps a link back to this block so it can reach the layout.
 */
package com.belvarel.edukandroidapp.features.account.recover_password

import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.belvarel.edukandroidapp.R
import trikita.anvil.DSL.*

internal class BackButtonBlock(val parent: SuccessRenderable): () -> Unit {
    override fun invoke() {
        gravity(Gravity.CENTER)
        size(dip(200), WRAP_CONTENT)
        margin(0, dip(20), 0, 0)
        text(R.string.recover_password_back)
        onClick(BackClickListener(this))
    }
}
