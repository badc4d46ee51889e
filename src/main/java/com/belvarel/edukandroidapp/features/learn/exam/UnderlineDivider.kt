/*
 * Draws a fixed 80 by 2 dip silver bar centred in its parent. Because it is a stateless object,
 * the one instance can be reused wherever the divider is rendered.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.view.Gravity.CENTER

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.core.resources.ColorResources

import trikita.anvil.Anvil.Renderable
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.layoutGravity
import trikita.anvil.BaseDSL.size
import trikita.anvil.DSL.backgroundColor

internal object UnderlineDivider : Renderable {
    override fun view() {
        size(dip(80), dip(2))
        backgroundColor(ColorResources.getColor(R.color.silver))
        layoutGravity(CENTER)
    }
}
