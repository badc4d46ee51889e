/*
 * Configures the circular progress arc in the result panel as a gauge that cannot be touched. It
 * stores the arc view on the owner so its progress can be changed outside the render pass.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.util.SeekArcDSL.arcRotation
import com.belvarel.edukandroidapp.util.SeekArcDSL.arcWidth
import com.belvarel.edukandroidapp.util.SeekArcDSL.max
import com.belvarel.edukandroidapp.util.SeekArcDSL.progress
import com.belvarel.edukandroidapp.util.SeekArcDSL.progressWidth
import com.belvarel.edukandroidapp.util.SeekArcDSL.roundEdges
import com.belvarel.edukandroidapp.util.SeekArcDSL.startAngle
import com.belvarel.edukandroidapp.util.SeekArcDSL.sweepAngle
import com.belvarel.edukandroidapp.util.SeekArcDSL.touchInside
import com.triggertrap.seekarc.SeekArc
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.centerHorizontal
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.padding
import trikita.anvil.BaseDSL.size
import trikita.anvil.DSL.enabled
import trikita.anvil.DSL.id

internal class SeekArcRenderable(private val parent: ResultPanelView) : () -> Unit {
    override fun invoke() {
        id(R.id.exam_result_seek_arc)
        size(dip(160), dip(160))
        padding(dip(10))
        centerHorizontal()

        // A 180-degree rotation with a 45-degree start and a 270-degree sweep leaves a 90-degree
        // gap in the ring; max 100 lets progress be read as a percentage.
        arcRotation(180f)
        startAngle(45)
        sweepAngle(270)
        arcWidth(dip(10))
        progressWidth(dip(10))
        max(100)
        progress(1)

        parent.parent.owner.seekArc = Anvil.currentView<SeekArc>()

        roundEdges(true)
        // touchInside false together with enabled false keeps taps from moving the progress.
        touchInside(false)
        enabled(false)
    }
}
