/*
 * Renders the face image at its natural size, centered in the parent; the pointer and the progress
 * bar position themselves relative to its id.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import com.belvarel.edukandroidapp.R
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal object FaceImageRenderable : Anvil.Renderable {
    override fun view() {
        DSL.id(R.id.bernardinho_face_imageview)
        BaseDSL.size(BaseDSL.WRAP, BaseDSL.WRAP)
        DSL.imageResource(R.drawable.bernardinho_face)
        BaseDSL.centerInParent()
    }
}
