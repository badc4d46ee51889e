/*
 * Implements the AppsFlyer conversion listener by logging through Timber: debug level for data and
 * error level for failures. The two install-conversion callbacks forward to the open methods
 * onConversionDataSuccess and onConversionDataFail, so a subclass overrides those. The attribution
 * callbacks only log.
 */
package com.belvarel.edukandroidapp.utils

import com.appsflyer.AppsFlyerConversionListener
import timber.log.Timber

/**
 * AppsFlyer conversion listener under the callback names the app overrides (onConversionDataSuccess /
 * onConversionDataFail); the SDK's install-conversion callbacks are routed to them.
 */
open class ConversionDataListener : AppsFlyerConversionListener {

    /**
     * The map may be null; an override replaces this log line.
     */
    open fun onConversionDataSuccess(conversionData: MutableMap<String, String>?) {
        Timber.d("AppsFlyer conversion data: %s", conversionData)
    }

    open fun onConversionDataFail(errorMessage: String?) {
        Timber.e("AppsFlyer conversion data failed: %s", errorMessage)
    }

    override fun onInstallConversionDataLoaded(conversionData: MutableMap<String, String>?) {
        onConversionDataSuccess(conversionData)
    }

    override fun onInstallConversionFailure(errorMessage: String?) {
        onConversionDataFail(errorMessage)
    }

    override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
        Timber.d("AppsFlyer app open attribution: %s", attributionData)
    }

    override fun onAttributionFailure(errorMessage: String?) {
        Timber.e("AppsFlyer attribution failed: %s", errorMessage)
    }
}
