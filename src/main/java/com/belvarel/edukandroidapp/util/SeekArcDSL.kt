/*
 * SeekArc attribute setters under readable names. All but one forward to the matching method with
 * the 2 suffix on SeekArcDsl. progress instead goes through BaseDSL.attr under the attribute name
 * "progress".
 */
package com.belvarel.edukandroidapp.util

import com.belvarel.edukandroidapp.attrs.SeekArcAttrs.SeekArcDsl
import trikita.anvil.BaseDSL

/** SeekArc attributes for the SeekArc Anvil is rendering (those of [SeekArcDsl], plus progress). */
object SeekArcDSL {
    fun arcRotation(degrees: Float) = SeekArcDsl.setRotation2(degrees)

    fun startAngle(degrees: Int) = SeekArcDsl.setStartAngle2(degrees)

    fun sweepAngle(degrees: Int) = SeekArcDsl.setSweepAngle2(degrees)

    fun arcWidth(px: Int) = SeekArcDsl.setArcWidth2(px)

    fun progressWidth(px: Int) = SeekArcDsl.setProgressWidth2(px)

    fun max(value: Int) = SeekArcDsl.setMax2(value)

    fun progress(value: Int) = BaseDSL.attr("progress", value)

    fun roundEdges(rounded: Boolean) = SeekArcDsl.setRoundedEdges2(rounded)

    fun touchInside(enabled: Boolean) = SeekArcDsl.setTouchInSide2(enabled)
}
