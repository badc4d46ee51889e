/*
 * Renders the centered message shown when a non-evaluation exam is failed. The message sits below
 * the result image and states the exam's minimum score as a whole percentage.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.view.Gravity
import android.view.View
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.design.text.colors.defaultTextColor
import com.belvarel.edukandroidapp.design.text.typography.infoTextSize
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.*
import trikita.anvil.DSL.*

class CertificateUnavailableView(val resultPanel: ResultPanelView) : Anvil.Renderable {

    override fun view() {
        margin(0, dip(9))
        gravity(Gravity.CENTER)

        infoTextSize()
        defaultTextColor()
        below(R.id.exam_result_check)
        // minScore is used as a fraction, so 0.7 * 100 gives 70.0, which rounds to 70 for the
        // string's format argument. The exam must be non-null here, or the !! throws.
        text(
            resultPanel
                        .parent
                        .owner
                        .context
                        .getString(
                            R.string.exam_final_certificate_not_available,
                            Math.round(
                                resultPanel
                                        .parent
                                        .owner
                                        .examViewModel
                                        .exam!!
                                        .minScore * 100)))

        // Every call to view() adds the current view to the owner's roundUpViews again.
        resultPanel.parent.owner.roundUpViews.add(Anvil.currentView<View>())
    }
}
