/*
 * Forwards a row click to the given action, passing the certificate captured when the listener was
 * created.
 */
package com.belvarel.edukandroidapp.features.account.profile

import android.view.View
import com.belvarel.edukandroidapp.data.models.Certificate

class CertificateClickListener(
    private val action: (Certificate) -> Unit,
    private val certificate: Certificate
) : View.OnClickListener {
    override fun onClick(view: View) {
        action(certificate)
    }
}
