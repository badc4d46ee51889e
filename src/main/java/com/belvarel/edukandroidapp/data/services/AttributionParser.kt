/*
 * Builds Attribution values from URL-style query parameters and combines two of them field by
 * field. parse looks up each Attribution field under an ordered list of alternative keys from the
 * companion arrays. merge then lets each non-null field of a newer value replace the same field of
 * an older one.
 */
package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.models.Attribution

class AttributionParser {

    /**
     * Each field takes the new value unless it is null, and then falls back to the old one. With
     * both arguments null every field is null. For example, old source "a" and new source null
     * give "a".
     */
    fun merge(oldValue: Attribution?, newValue: Attribution?) = Attribution(
            utmSource = newValue?.utmSource ?: oldValue?.utmSource,
            utmCampaign = newValue?.utmCampaign ?: oldValue?.utmCampaign,
            utmMedium = newValue?.utmMedium ?: oldValue?.utmMedium,
            utmTerm = newValue?.utmTerm ?: oldValue?.utmTerm,
            utmContent = newValue?.utmContent ?: oldValue?.utmContent,
            affiliate = newValue?.affiliate ?: oldValue?.affiliate
    )

    fun parse(params: Map<String, String?>): Attribution {

        params.let {

            return Attribution(
                    firstValue(params, sourceKeys),
                    firstValue(params, campaignKeys),
                    firstValue(params, mediumKeys),
                    firstValue(params, termKeys),
                    firstValue(params, contentKeys),
                    firstValue(params, affiliateKeys)
            )
        }

    }

    /**
     * Returns the value of the first key, in array order, that maps to a non-null value. Later
     * keys are still visited but cannot overwrite it. A key present with a null value counts as
     * absent.
     */
    private fun firstValue(params: Map<String, String?>, keys: Array<String>): String? {

        var value: String? = null

        for (key in keys) {

            if (value == null) value = params[key]

        }

        return value

    }

    companion object {

        private val sourceKeys = arrayOf(
                "utm_source",
                "media_source"
        )

        /**
         * Array order sets priority: when both utm_campaign and campaign are present, utm_campaign
         * wins.
         */
        private val campaignKeys = arrayOf(
                "utm_campaign",
                "campaignid",
                "campaign_id",
                "c",
                "campaign"
        )

        private val mediumKeys = arrayOf(
                "utm_medium"
        )

        private val termKeys = arrayOf(
                "utm_term"
        )

        private val contentKeys = arrayOf(
                "utm_content"
        )

        private val affiliateKeys = arrayOf(
                "affiliate",
                "tap_s"
        )

    }

}
