// Stand-in for com.google.android.gms.analytics.CampaignTrackingReceiver of Google Analytics
// (com.google.android.gms:play-services-analytics, not served): receives the Play Store's INSTALL_REFERRER broadcast
// and keeps the campaign referrer in the receiver's shared preferences; reports nothing.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CampaignTrackingReceiver extends BroadcastReceiver {
    static final String PREFERENCES = "com.google.android.gms.analytics.CampaignTrackingReceiver";
    static final String KEY_REFERRER = "referrer";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        String referrer = intent.getStringExtra(KEY_REFERRER);
        if (!"com.android.vending.INSTALL_REFERRER".equals(intent.getAction()) || referrer == null) {
            return;
        }
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(KEY_REFERRER, referrer).apply();
    }
}
