package com.belvarel.edukandroidapp

import com.salesforce.marketingcloud.a_2
import com.salesforce.marketingcloud.f_2
import timber.log.Timber

internal object ExactTargetInitCallback : f_2.a_2 {
    override fun a(status: a_2) {
        Timber.e("ExactTarget initialization status: ${status.l()}")

        if (!status.e()) {
            com.crashlytics.android.a_2.a(ExactTargetFatalException(status))
            return
        }

        if (status.l() == a_2.a_3.COMPLETED_WITH_DEGRADED_FUNCTIONALITY) {
            // log non-fatal exceptions for analysis
            if (status.f()) {
                com.crashlytics.android.a_2.a(ExactTargetLocationsException())
            } else if (status.g()) {
                com.crashlytics.android.a_2.a(ExactTargetMessagingPermissionException())
            }
        }
    }
}
