/*
 * Centers a single result image in a vertical layout that fills its parent. The correct flag is
 * only stored here; ResultImageRenderable reads it to pick the drawable.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.view.Gravity.CENTER_HORIZONTAL
import android.view.Gravity.CENTER_VERTICAL
import android.widget.LinearLayout.VERTICAL
import trikita.anvil.Anvil.Renderable
import trikita.anvil.BaseDSL.MATCH
import trikita.anvil.BaseDSL.size
import trikita.anvil.DSL.gravity
import trikita.anvil.DSL.imageView
import trikita.anvil.DSL.orientation

internal class ResultRenderable(val correct: Boolean) : Renderable {
    override fun view() {
        orientation(VERTICAL)
        size(MATCH, MATCH)
        gravity(CENTER_HORIZONTAL or CENTER_VERTICAL)

        imageView(ResultImageRenderable(this))
    }
}
