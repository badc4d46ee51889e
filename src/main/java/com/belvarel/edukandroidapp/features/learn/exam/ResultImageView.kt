/*
 * Renders the 42dp result icon, bottom-aligned with the seek arc and centered horizontally. Its id
 * exam_result_check is what the badge and the certificate message position against.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.view.View
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.data.models.Exam
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.*
import trikita.anvil.DSL.*

class ResultImageView(val resultPanel: ResultPanelView) : Anvil.Renderable {

    override fun view() {
        id(R.id.exam_result_check)
        size(dip(42), dip(42))
        alignBottom(R.id.exam_result_seek_arc)
        centerHorizontal()

        // A passed evaluation shows the check, a pass in any other exam type shows the certificate
        // icon, and a failure shows the error icon whatever the type.
        imageResource(
            if (resultPanel.parent.owner.examViewModel.hasPassed()) {
                if (resultPanel.parent.owner.examViewModel.examType ==
                    Exam.Type.EVALUATION) {

                    R.drawable.exam_result_check
                }
                else {
                    R.drawable.ic_exam_final_certificate_achieved
                }
            }
            else R.drawable.exam_result_error
        )

        // Every render adds the current view to roundUpViews again.
        resultPanel.parent.owner.roundUpViews.add(Anvil.currentView<View>())
    }
}
