/*
 * Schemes and exact hosts that WebDeepLinkHandler accepts; AprenderDeepLinkHandler reuses the
 * schemes.
 */
package com.belvarel.edukandroidapp.features.discovery.deeplinksfoyer.domain

val allowedSchemes = listOf("https", "http")
val allowedHosts = listOf("academy.example", "preview.academy.example", "site.academy.example")
