/*
 * One page of certificates; meta is nullable because it may be absent.
 */
package com.belvarel.edukandroidapp.data.datasources.remote

import com.belvarel.edukandroidapp.data.models.Certificate

class CertificateListResponse(
    val data: List<Certificate>,
    val meta: CertificateListMeta?
)
