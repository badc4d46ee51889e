/*
 * Styles the certificate button with its label and the default text color. A click asks the exam
 * view model, reached through ExamContent, to load the certificate.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.design.text.colors.defaultTextColor
import trikita.anvil.DSL.*

class CertificateButton(val parent: ExamContent) : () -> Unit {

    override fun invoke() {
        defaultTextColor()
        text(R.string.exam_final_get_certificate)
        onClick(CertificateClickListener(this))
    }
}
