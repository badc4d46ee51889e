/*
 * Opened from a Marketing Cloud push, this activity reads the NotificationMessage extra, starts
 * the screen its URL points to, records an open event and finishes at once. setupGraph chooses the
 * next intent. trackNotificationOpen builds the analytics event from the message and the parsed
 * URI.
 */
package com.belvarel.edukandroidapp.features.discovery.notification

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.belvarel.edukandroidapp.base.AppComponent
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.base.BaseActivity
import com.belvarel.edukandroidapp.data.analytics.events.DiscoveryEvents
import com.salesforce.marketingcloud.notifications.NotificationMessage

class ExactTargetNotificationHandlerActivity : BaseActivity() {

    companion object {

        const val NOTIFICATION_MESSAGE_KEY = "ExactTargetNotificationHandlerActivity.notificationMessage"
    }

    override fun screenName(): String = "exact_target_notification_handler"

    override fun setupGraph(savedInstanceState: Bundle?, graph: AppComponent) {
        val message = intent.getParcelableExtra<NotificationMessage>(NOTIFICATION_MESSAGE_KEY)
        val actionUrl = message?.url()
        // A null or empty URL yields no URI, which routes to main navigation and makes tracking
        // report the URL as unknown.
        val uri = if ((actionUrl != null) && actionUrl.isNotEmpty()) Uri.parse(actionUrl) else null
        val nextIntent = if ((actionUrl != null) && actionUrl.isNotEmpty() && (uri != null)) {
            // URLs starting with eduk are handled in-app as deep links; any other URL goes to
            // whatever handles ACTION_VIEW, such as a browser.
            if (actionUrl.startsWith("eduk")) {
                AppIntents.deepLinkIntent(this, uri)
            } else {
                Intent(Intent.ACTION_VIEW, uri)
            }
        } else {
            AppIntents.mainNavigationIntent(this)
        }

        startActivity(nextIntent)

        trackNotificationOpen(message!!, uri)

        finish()
    }

    private fun trackNotificationOpen(message: NotificationMessage, uri: Uri?) {
        // Nothing is tracked when analyticsTracker is null.
        analyticsTracker?.apply {
            val fromScreen = screenName()
            // Only scheme, host and path are kept, so query parameters such as the utm values are
            // left out of actionUrl.
            val actionUrl = if (uri == null) "unknown" else uri.scheme + "://" + uri.host + uri.path
            val salesForceMessageId = message.id()
            val subscriberId = message.regionId()
            val messageType = message.type().name
            val reason = message.customKeys()["reason"] as String?
            val domain = uri?.host ?: ""
            // lastPathSegment is the final path piece, for example b for a path /a/b; it is empty
            // when there is no URI or no path.
            val shortUrl = uri?.lastPathSegment ?: ""
            val utmSource = uri?.getQueryParameter("utm_source")
            val utmMedium = uri?.getQueryParameter("utm_medium")
            val campaignName = uri?.getQueryParameter("utm_campaign")
            val campaignContent = uri?.getQueryParameter("utm_content")

            val event = DiscoveryEvents.OpenPushNotificationEvent(
                fromScreen = fromScreen,
                actionUrl = actionUrl,
                salesForceMessageId = salesForceMessageId,
                subscriberId = subscriberId,
                messageType = messageType,
                reason = reason,
                domain = domain,
                shortUrl = shortUrl,
                utmSource = utmSource,
                utmMedium = utmMedium,
                campaignName = campaignName,
                campaignContent = campaignContent
            )
            trackEvent(event)
        }
    }
}
