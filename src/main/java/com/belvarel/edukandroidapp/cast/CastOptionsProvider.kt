/*
 * Supplies the Cast framework's options: media goes to the default media receiver, so anything
 * sent must be playable without a custom receiver app, and both the expanded controller and the
 * notification point at the same activity by class name.
 */
package com.belvarel.edukandroidapp.cast

import android.content.Context
import com.google.android.gms.cast.CastMediaControlIntent
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.NotificationOptions

/**
 * Cast options of the app (named by the manifest's OPTIONS_PROVIDER_CLASS_NAME): the default media receiver,
 * with [ExpandedControlsActivity] as expanded controller, also opened from the media notification.
 */
class CastOptionsProvider : OptionsProvider {

    override fun getCastOptions(context: Context): CastOptions {
        val notificationOptions = NotificationOptions.Builder()
            .setTargetActivityClassName(ExpandedControlsActivity::class.java.name)
            .build()
        // The notification options must be built first because the media options embed them.
        val mediaOptions = CastMediaOptions.Builder()
            .setNotificationOptions(notificationOptions)
            .setExpandedControllerActivityClassName(ExpandedControlsActivity::class.java.name)
            .build()
        return CastOptions.Builder()
            .setReceiverApplicationId(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID)
            .setCastMediaOptions(mediaOptions)
            .build()
    }

    /**
     * Returning null adds no session providers beyond the Cast sessions configured above.
     */
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? = null
}
