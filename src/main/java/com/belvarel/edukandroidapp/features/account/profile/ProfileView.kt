/*
 * Operations a profile screen offers to its caller: rendering, error display, navigation targets,
 * and listing and sharing certificates, plus a screen name.
 */
package com.belvarel.edukandroidapp.features.account.profile

import com.belvarel.edukandroidapp.base.ScreenNamed
import com.belvarel.edukandroidapp.data.models.Certificate

interface ProfileView : ScreenNamed {
    fun render()
    fun refreshView()
    fun showError()
    fun onTracked()
    fun openSubscriptionPage()
    fun openAccountSettings()
    fun showUpgradeOptions()
    fun showCertificates()
    fun shareCertificate(certificate: Certificate)
}
