/*
 * Lays out the mascot image at full width, a fixed 900dp height and zero weight. FIT_START scales
 * the drawable to fit and aligns it to the top-left, leaving any spare height empty below.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import android.widget.ImageView
import com.belvarel.edukandroidapp.R
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.MATCH
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.size
import trikita.anvil.BaseDSL.weight
import trikita.anvil.DSL.imageResource
import trikita.anvil.DSL.scaleType

internal object MascotImageView : Anvil.Renderable {
    override fun view() {
        weight(0f)
        size(MATCH, dip(900))
        imageResource(R.drawable.bernardinho)
        scaleType(ImageView.ScaleType.FIT_START)
    }
}
