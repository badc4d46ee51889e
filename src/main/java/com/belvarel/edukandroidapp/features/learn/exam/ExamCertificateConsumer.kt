/*
 * Handles a received certificate by reporting a downloaded-certificate event built from the course
 * and the stored category and subcategory, then calling showFailed and showing the certificate.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import com.belvarel.edukandroidapp.data.analytics.events.LearnEvents
import com.belvarel.edukandroidapp.data.models.Certificate
import io.reactivex.functions.Consumer

internal class ExamCertificateConsumer(private val presenter: ExamViewModel) : Consumer<Certificate> {

    override fun accept(certificate: Certificate) {
        // The !! runs only after the ?. check found a view; a null category or subcategory turns
        // its id into the string "null" through toString.
        presenter.view?.showSurveyResult(LearnEvents.DownloadedCertificate(
            presenter.view!!.screenName(),
            certificate.courseId.toString(),
            certificate.courseTitle,
            presenter.category?.id.toString(),
            presenter.category?.name,
            presenter.subcategory?.id.toString(),
            presenter.subcategory?.name
        ))
        presenter.view?.showFailed()
        presenter.view?.showCertificate(certificate)
    }
}
