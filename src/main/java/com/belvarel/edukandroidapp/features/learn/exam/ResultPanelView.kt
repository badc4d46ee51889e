/*
 * Builds the result panel from a seek arc, a correctness text, one message chosen by exam type and
 * outcome, and the result icon. The message views position themselves against that icon.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import com.belvarel.edukandroidapp.data.models.Exam
import com.belvarel.edukandroidapp.ui.seekarc.seekArcAttrs
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.*
import trikita.anvil.DSL.*

class ResultPanelView(val parent: ExamContent) : Anvil.Renderable {

    override fun view() {
        size(MATCH, WRAP)

        seekArcAttrs(SeekArcRenderable(this@ResultPanelView))

        textView(CorrectnessTextRenderable(this@ResultPanelView))

        // Evaluation exams always get the round-up text. Other types get the certificate-available
        // badge when passed and the unavailable message when failed.
        if (parent.owner.examViewModel.examType == Exam.Type.EVALUATION) {
            textView(RoundUpViewRenderable(this@ResultPanelView))
        }
        else if (parent.owner.examViewModel.hasPassed()) {
            textView(ExamResultAvailableView(this@ResultPanelView))
        }
        else textView(CertificateUnavailableView(this@ResultPanelView))

        imageView(ResultImageView(this@ResultPanelView))
    }
}
