/*
 * Handles each received Certificate by logging a download analytics event built from the
 * presenter's course and the optional category and subcategory, then updating the presenter's
 * view.
 */
package com.belvarel.edukandroidapp.features.learn.course

import com.belvarel.edukandroidapp.data.analytics.events.LearnEvents
import com.belvarel.edukandroidapp.data.models.Category
import com.belvarel.edukandroidapp.data.models.Certificate
import com.belvarel.edukandroidapp.data.models.Subcategory
import io.reactivex.functions.Consumer

internal class CertificateTrackingConsumer(
    private val presenter: CoursePresenter,
    private val category: Category?,
    private val subcategory: Subcategory?
) : Consumer<Certificate> {
    override fun accept(certificate: Certificate) {
        // When category or subcategory is null, its id argument becomes the text "null", since
        // toString is called on a nullable value, while its name argument stays null.
        presenter.tracker
            .trackEvent(
                LearnEvents.DownloadedCertificate(
                    presenter.view.screenName(),
                    presenter.course.id.toString(),
                    presenter.course.title,
                    category?.id.toString(),
                    category?.name,
                    subcategory?.id.toString(),
                    subcategory?.name
                )
            )
        // Hides progress before opening the certificate.
        presenter.view.hideProgress()
        presenter.view.openCertificate(certificate)
    }
}
