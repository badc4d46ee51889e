/*
 * Holds id parsing, chain assembly and the positive-id check used by the handlers.
 */
package com.belvarel.edukandroidapp.features.discovery.deeplinksfoyer.domain

/**
 * Reads the number before the first hyphen: 123-intro gives 123, while intro or an empty segment
 * gives -1.
 */
fun parseId(pathSegment: String): Int = pathSegment.split("-").firstOrNull()?.toIntOrNull() ?: -1

fun buildChain(): DeepLinkHandler {
    val fallback =
        FallbackDeepLinkHandler()
    val aprender =
        AprenderDeepLinkHandler(fallback)
    val web =
        WebDeepLinkHandler(
            aprender
        )
    val appScheme =
        AppSchemeDeepLinkHandler(
            web
        )
    // Order of checks: validity, app scheme, web hosts, learn host, fallback.
    return ValidDeepLinkHandler(appScheme)
}

fun Int.isValidId(): Boolean = this > 0
