/*
 * Dagger injection target for the certificate list screen.
 */
package com.belvarel.edukandroidapp.features.learn.certificate_list

interface CertificateListInjector {

    fun inject(instance: CertificateListActivity)
}
