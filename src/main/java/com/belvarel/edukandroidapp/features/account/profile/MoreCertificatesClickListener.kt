/*
 * Runs the given no-argument action whenever the view it is attached to is clicked.
 */
package com.belvarel.edukandroidapp.features.account.profile

import android.view.View

class MoreCertificatesClickListener(private val action: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        action()
    }
}
