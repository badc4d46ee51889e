/*
 * Checks that DeepLinkOriginParser reads a link's utm_source and utm_campaign query parameters,
 * and that a link without them gives both fields empty.
 */
package com.belvarel.edukandroidapp.features.discovery.deeplinksfoyer.domain

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeepLinkOriginParserTest {

    @Test
    fun readsTheUtmSourceAndCampaignOfALink() {
        // The campaign is percent-encoded, so the expected "black friday" shows that %20 is
        // decoded to a space.
        val info = DeepLinkOriginParser.parse("eduk://curso/42?utm_source=newsletter&utm_campaign=black%20friday")

        assertEquals(DeepLinkOriginInfo("newsletter", "black friday"), info)
    }

    @Test
    fun leavesMissingUtmParametersEmpty() {
        assertEquals(DeepLinkOriginInfo("", ""), DeepLinkOriginParser.parse("https://www.eduk.com.br/cursos/42"))
    }
}
