/*
 * Handles attribution conversion callbacks. On success the base handler runs first. Data whose
 * "is_first_launch" value is exactly the string "true" then goes to the repository's resolve with
 * false, and other data is ignored. Failures are reported to Crashlytics wrapped in
 * AppsFlyerAttributionException.
 */
package com.belvarel.edukandroidapp

import com.belvarel.edukandroidapp.utils.ConversionDataListener

class AppsFlyerListener : ConversionDataListener() {
    override fun onConversionDataSuccess(conversionData: MutableMap<String, String>?) {
        super.onConversionDataSuccess(conversionData)
        if (conversionData != null &&
            conversionData["is_first_launch"] == "true") {
            Application.graph.repository.resolve(
                conversionData,
                false
            )
        }
    }

    override fun onConversionDataFail(errorMessage: String?) {
        com.crashlytics.android.Crashlytics.logException(AppsFlyerAttributionException(errorMessage))
    }
}
