package com.belvarel.edukandroidapp.data.analytics

import android.annotation.SuppressLint
import com.salesforce.marketingcloud.MarketingCloudSdk

/**
 * Set marketing cloud attributes and tags
 */
internal class MarketingCloudAttributeUpdater(private val attributes: Map<String, Any?>): MarketingCloudSdk.WhenReadyListener {
    @SuppressLint("RestrictedApi")
    override fun ready(marketingCloudSdk: MarketingCloudSdk) {
        val register =  marketingCloudSdk.registrationManager

        register.edit().apply {
            addTags(attributes.keys)

            // the email is also among the attributes; set it through the API as well
            setEmail(attributes["email"].toString())

            // set each attribute value
            attributes.forEach {
                setAttribute(it.key, it.value.toString())
            }
        }.commit()
    }
}
