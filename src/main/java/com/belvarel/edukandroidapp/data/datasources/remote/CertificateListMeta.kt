/*
 * Metadata on a certificate list response, holding the total certificate count.
 */
package com.belvarel.edukandroidapp.data.datasources.remote

class CertificateListMeta(
    val totalCount: Int
)
