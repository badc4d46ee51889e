package com.belvarel.edukandroidapp

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.belvarel.eduk.caststub.GmsServiceBroker
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GooglePlayServicesUtilLight
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Google Play services on the test's phone: available when the phone has its package (see [install]), missing
 * otherwise. GooglePlayServicesUtilLight is where the GoogleApi and GmsClient paths ask; no Google signature is
 * checked. The phone is the test's application: Play services' statics keep an earlier test's context, not asked.
 */
@Implements(GooglePlayServicesUtilLight::class)
class PlayServicesOnThePhone {
    companion object {
        /**
         * minApkVersion is ignored, so any installed package counts as new enough.
         */
        @JvmStatic
        @Implementation
        fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int): Int =
            isGooglePlayServicesAvailable(context)

        @JvmStatic
        @Implementation
        fun isGooglePlayServicesAvailable(context: Context): Int = try {
            // The test's application is asked, not context. getPackageInfo throws
            // NameNotFoundException when the package is absent.
            RuntimeEnvironment.getApplication().packageManager.getPackageInfo(GmsServiceBroker.PACKAGE, 0)
            ConnectionResult.SUCCESS
        } catch (e: PackageManager.NameNotFoundException) {
            ConnectionResult.SERVICE_MISSING
        }
    }
}

/** Installs Google Play services on the phone: its package, its Cast device-controller service [GmsServiceBroker]. */
fun install(app: Application) {
    // Once this package is installed, isGooglePlayServicesAvailable answers SUCCESS.
    shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = GmsServiceBroker.PACKAGE })
    // A bindService with this action and package connects to this GmsServiceBroker instance.
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        Intent(GmsServiceBroker.BIND_ACTION).setPackage(GmsServiceBroker.PACKAGE),
        ComponentName(GmsServiceBroker.PACKAGE, GmsServiceBroker::class.java.name),
        GmsServiceBroker()
    )
}
