package com.belvarel.edukandroidapp

import com.salesforce.marketingcloud.InitializationStatus
import com.salesforce.marketingcloud.MarketingCloudSdk
import m.a.b_2

internal object ExactTargetInitCallback : MarketingCloudSdk.InitializationListener {
    override fun complete(status: InitializationStatus) {
        b_2.a("ExactTarget initialization status: ${status.status()}")

        if (!status.isUsable()) {
            com.crashlytics.android.Crashlytics.logException(ExactTargetFatalException(status))
            return
        }

        if (status.status() == InitializationStatus.Status.COMPLETED_WITH_DEGRADED_FUNCTIONALITY) {
            // log non-fatal exceptions for analysis
            if (status.locationsError()) {
                com.crashlytics.android.Crashlytics.logException(ExactTargetLocationsException())
            } else if (status.messagingPermissionError()) {
                com.crashlytics.android.Crashlytics.logException(ExactTargetMessagingPermissionException())
            }
        }
    }
}
