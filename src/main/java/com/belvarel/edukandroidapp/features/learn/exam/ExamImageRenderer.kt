/*
 * Draws the exam icon inside the 160dp card, padded 45dp on each side so the drawable gets the
 * central 70dp. Evaluation exams show the exam icon and all other types show the certificate icon.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.data.models.Exam
import trikita.anvil.Anvil.Renderable
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.padding
import trikita.anvil.BaseDSL.size
import trikita.anvil.DSL.imageResource

internal class ExamImageRenderer(private val fragment: ExamImageContainerRenderer) : Renderable {

    override fun view() {
        size(dip(160), dip(160))
        padding(dip(45))
        if (fragment.fragment.examViewModel.examType == Exam.Type.EVALUATION) {
            imageResource(R.drawable.ic_exam)
        } else {
            imageResource(R.drawable.ic_certificate_with_shadow_48dp)
        }
    }
}
