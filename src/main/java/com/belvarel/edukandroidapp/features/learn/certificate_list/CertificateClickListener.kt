/*
 * Click listener that holds one certificate and passes it to a callback. The clicked View argument
 * is ignored.
 */
package com.belvarel.edukandroidapp.features.learn.certificate_list

import android.view.View
import com.belvarel.edukandroidapp.data.models.Certificate

internal class CertificateClickListener(private val onClickAction: (Certificate) -> Unit, private val certificate: Certificate) : View.OnClickListener {
    override fun onClick(v: View?) {
        onClickAction(certificate)
    }
}
