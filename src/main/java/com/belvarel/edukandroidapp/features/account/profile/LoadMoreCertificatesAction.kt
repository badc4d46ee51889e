/*
 * Callback for the more row: invoking it reports an upgrade click to the adapter's presenter.
 */
package com.belvarel.edukandroidapp.features.account.profile

class LoadMoreCertificatesAction(
    private val adapter: CertificateListAdapter
) : () -> Unit {
    override fun invoke() {
        val profilePresenter = adapter.profileViewModel
        profilePresenter.trackUpgradeClicked()
    }
}
