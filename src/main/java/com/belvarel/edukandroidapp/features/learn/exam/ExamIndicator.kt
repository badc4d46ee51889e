/*
 * Styles a 40 by 40 dip view centred in its parent, with 32 dip margins above and below, and shows
 * it only while the exam view model reports loading.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.view.Gravity

import trikita.anvil.Anvil.Renderable
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.layoutGravity
import trikita.anvil.BaseDSL.margin
import trikita.anvil.BaseDSL.size
import trikita.anvil.BaseDSL.visibility

internal class ExamIndicator(val owner: ExamBodyRenderer) : Renderable {
    override fun view() {
        margin(0, dip(32))
        size(dip(40), dip(40))
        layoutGravity(Gravity.CENTER)
        visibility(owner.owner.owner.owner.examViewModel.loading)
    }
}
