/*
 * Renders a 42dp-high bold white badge saying the certificate is available, centered horizontally
 * over a background drawable. It also records itself in the owner's roundUpViews.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.view.Gravity
import android.view.View
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.design.text.typography.boldText
import com.belvarel.edukandroidapp.design.text.typography.infoTextSize
import com.belvarel.edukandroidapp.design.text.typography.textColorResource
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.*
import trikita.anvil.DSL.*

class ExamResultAvailableView(val resultPanel: ResultPanelView) : Anvil.Renderable {

    override fun view() {
        size(WRAP, dip(42))
        margin(0, dip(32), 0, 0)
        gravity(Gravity.CENTER)
        padding(dip(30), 0)
        centerHorizontal()
        // The badge is top-aligned with the image that ResultImageView identifies by this id. The
        // 32dp top margin then shifts it down from that image's top edge.
        alignTop(R.id.exam_result_check)
        backgroundResource(R.drawable.exam_result_info_background)

        boldText()
        infoTextSize()
        textColorResource(R.color.white)
        text(R.string.exam_final_certificate_available)

        // Every render adds the current view to roundUpViews again.
        resultPanel.parent.owner.roundUpViews.add(Anvil.currentView<View>())
    }
}
