/*
 * Sizes a 240 by 8 dp progress bar below the face image and shows the view model's elapsed ticks
 * out of tickCount.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import android.view.View
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.android.widgets.HorizontalProgressBar
import com.belvarel.edukandroidapp.attrs.AttrDsl
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class ProgressBarRenderable(val layout: PreparingAppLayout) : Anvil.Renderable {
    override fun view() {
        BaseDSL.size(BaseDSL.dip(240), BaseDSL.dip(8))
        BaseDSL.margin(BaseDSL.dip(32), BaseDSL.dip(48), BaseDSL.dip(32), 0)
        // With, say, 3 elapsed ticks and a tickCount of 12, the bar is a quarter full;
        // indeterminate is switched off so that this value is shown.
        DSL.progress(layout.appView.preparingAppViewModel.elapsedTicks)
        DSL.max(PreparingAppViewModel.tickCount)
        BaseDSL.centerHorizontal()
        BaseDSL.below(R.id.bernardinho_face_imageview)
        DSL.indeterminate(false)
        val progressBar = Anvil.currentView<View>() as HorizontalProgressBar
        progressBar.progressDrawable = AttrDsl.getDrawable(R.drawable.horizontal_progress_bar)
    }}
