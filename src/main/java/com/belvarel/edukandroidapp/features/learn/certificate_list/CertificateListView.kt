/*
 * Contract that the certificate list view model uses to talk to its screen: open a chosen
 * certificate, or refresh after the items change. It extends EventTrackable, which supplies
 * screenName.
 */
package com.belvarel.edukandroidapp.features.learn.certificate_list

import com.belvarel.edukandroidapp.base.EventTrackable
import com.belvarel.edukandroidapp.data.models.Certificate

interface CertificateListView : EventTrackable {
    fun openCertificate(certificate: Certificate)
    fun notifyDataChanged()
}
