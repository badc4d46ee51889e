/*
 * Places the full-width dialog pointer image directly above the face image; the dialog text
 * anchors itself above this pointer's id, which stacks the three into one dialog.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import com.belvarel.edukandroidapp.R
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal object DialogPointerRenderable : Anvil.Renderable {
    override fun view() {
        DSL.id(R.id.onboarding_dialog_pointer)
        BaseDSL.size(BaseDSL.FILL, BaseDSL.WRAP)
        DSL.imageResource(R.drawable.dialog_pointer)
        BaseDSL.above(R.id.bernardinho_face_imageview)
        // Negative top margin closes the gap to the dialog above
        BaseDSL.margin(0, BaseDSL.dip(-2), 0, BaseDSL.dip(20))
    }
}
