/*
 * Shows the large feedback image in a 220dp square with 30dp margins. It picks the correct or
 * incorrect drawable from the correct flag of the enclosing ResultRenderable.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.widget.ImageView.ScaleType.FIT_CENTER
import com.belvarel.edukandroidapp.R
import trikita.anvil.Anvil.Renderable
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.margin
import trikita.anvil.BaseDSL.size
import trikita.anvil.DSL.imageResource
import trikita.anvil.DSL.scaleType

internal class ResultImageRenderable(private val parent: ResultRenderable) : Renderable {
    override fun view() {
        size(dip(220), dip(220))
        margin(dip(30))
        scaleType(FIT_CENTER)

        imageResource(if (parent.correct) R.drawable.exam_correct_answer else R.drawable.exam_incorrect_answer)
    }
}
