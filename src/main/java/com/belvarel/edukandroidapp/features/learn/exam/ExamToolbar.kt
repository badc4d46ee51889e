/*
 * Lays out a full-width, wrap-height container with a transparent background. It places a toolbar
 * inside whose content is rendered by BottomBarView, which receives this renderer as its owner.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.graphics.Color
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import trikita.anvil.Anvil.Renderable
import trikita.anvil.BaseDSL.size
import trikita.anvil.DSL.backgroundColor
import trikita.anvil.appcompat.v7.AppCompatv7DSL.toolbar

internal class ExamToolbar(val owner: ExamRootRenderer) : Renderable {
    override fun view() {
        size(MATCH_PARENT, WRAP_CONTENT)
        backgroundColor(Color.TRANSPARENT)

        toolbar(BottomBarView(this))
    }
}
