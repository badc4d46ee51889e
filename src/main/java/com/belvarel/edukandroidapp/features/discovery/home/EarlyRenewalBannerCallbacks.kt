/*
 * Contract for a host of the early-renewal banner: it supplies the banner, which may be null, and
 * receives the banner's click and dismiss events.
 */
package com.belvarel.edukandroidapp.features.discovery.home

import com.belvarel.edukandroidapp.data.models.EarlyRenewalBanner

interface EarlyRenewalBannerCallbacks {
    fun getEarlyRenewalBanner(): EarlyRenewalBanner?
    fun onBannerClicked()
    fun onBannerDismissed()
}
