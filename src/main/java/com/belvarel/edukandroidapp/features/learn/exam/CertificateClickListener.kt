/*
 * Forwards a click to the exam view model's loadCertificate, reached through the button's
 * ExamContent owner.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.view.View

class CertificateClickListener(val certificateButton: CertificateButton) : View.OnClickListener {

    override fun onClick(view: View) {
        certificateButton.parent.owner.examViewModel.loadCertificate()
    }
}
