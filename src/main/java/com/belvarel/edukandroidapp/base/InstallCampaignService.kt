/*
 * Background job that turns an install referrer into an analytics event and a pending deep link.
 * The receiver enqueues work carrying the referrer, and onHandleWork skips null or blank values.
 * trackCampaign splits the referrer into key=value pairs and resolves attribution from them. It
 * sends an InstallCampaign event using the campaign name, or "unknown" when there is none, and
 * stores any non-empty deeplink value with an expiry time.
 */
package com.belvarel.edukandroidapp.base

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.belvarel.edukandroidapp.data.analytics.events.InstallCampaign
import com.belvarel.edukandroidapp.utils.GraphHolder
import java.util.Date
import timber.log.Timber

class InstallCampaignService : JobIntentService() {

    companion object {

        const val EXTRA_REFERRER = "InstallCampaignService.referrer"

        fun enqueue(context: Context, intent: Intent) {
            enqueueWork(
                context,
                InstallCampaignService::class.java,
                6666,
                intent
            )

        }
    }

    override fun onHandleWork(intent: Intent) {
        val referrer = intent.getStringExtra(EXTRA_REFERRER)
        if (referrer.isNullOrBlank()) {
            return
        }
        trackCampaign(referrer)

        Timber.d("InstallCampaignService Finished")
    }


    private fun trackCampaign(referrer: String) {
        val appComponent = GraphHolder.factory.resolveGraph(application)
        val tracker = appComponent.analyticsTracker
        val queryStringMap = HashMap<String, String>()

        // Pairs without "=" are dropped, and a repeated key keeps its last value; for "a=1&b&a=2"
        // the map is {a=2}. Only the text between the first and second "=" is kept, so "x=1=2"
        // maps x to 1.
        referrer.split("&").forEach {
            val param = it.split("=")
            if (param.size > 1)
                queryStringMap[param[0]] = param[1]
        }
        val attribution = appComponent.repository.resolve(queryStringMap)
        val source = attribution.utmCampaign ?: "unknown"
        tracker.trackEvent(
            InstallCampaign(
                "install_campaign_service",
                source,
                queryStringMap
            )
        )

        queryStringMap["deeplink"]?.let {
            if (it.isNotEmpty()) {
                val redirector =
                    appComponent.subcomponentFactory
                // Current time plus eight hours
                redirector.setDeepLink(this, it, Date().time + (8 * 60 * 60 * 1000))
            }
        }
    }
}
