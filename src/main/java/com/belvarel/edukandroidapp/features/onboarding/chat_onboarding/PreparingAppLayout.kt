/*
 * Builds the preparing-app content from four children: face image, pointer, dialog text and
 * progress bar. The bar is created as a HorizontalProgressBar, so its renderable can cast the
 * current view to that type.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import com.belvarel.edukandroidapp.android.widgets.HorizontalProgressBar
import trikita.anvil.Anvil
import trikita.anvil.DSL
import trikita.anvil.BaseDSL

internal class PreparingAppLayout(val appView: PreparingAppView) : Anvil.Renderable {
    override fun view() {
        DSL.imageView(FaceImageRenderable)
        DSL.imageView(DialogPointerRenderable)
        DSL.textView(DialogTextRenderable(this))
        BaseDSL.v(HorizontalProgressBar::class.java, ProgressBarRenderable(this))
    }
}
