/*
 * Reads utm_source and utm_campaign with Android's Uri and uses an empty string for each one that
 * is missing.
 */
package com.belvarel.edukandroidapp.features.discovery.deeplinksfoyer.domain

import android.net.Uri

object DeepLinkOriginParser {
    fun parse(uriString: String): DeepLinkOriginInfo {
        val uri = Uri.parse(uriString)
        val source = uri.getQueryParameter("utm_source") ?: ""
        val campaign = uri.getQueryParameter("utm_campaign") ?: ""

        return DeepLinkOriginInfo(source, campaign)
    }
}
