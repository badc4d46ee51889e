/*
 * Lets the analytics library's campaign receiver handle the broadcast first. When a referrer extra
 * is present, it then forwards the referrer to InstallCampaignService as queued work and logs it.
 */
package com.belvarel.edukandroidapp.base

import android.content.Context
import android.content.Intent
import timber.log.Timber

class CampaignTrackingReceiver : com.google.android.gms.analytics.CampaignTrackingReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // The platform may pass null context or intent here, so both are checked before use.
        if (intent != null && context != null && intent.hasExtra("referrer")) {
            val installCampaignServiceIntent = Intent(context, InstallCampaignService::class.java)
                .putExtra(InstallCampaignService.EXTRA_REFERRER, intent.getStringExtra("referrer"))
            InstallCampaignService.enqueue(context, installCampaignServiceIntent)
            Timber.d("CampaignTrackingReceive", "referrer: ${intent.getStringExtra("referrer")}")
        }
    }

}
