/*
 * Supplies the voucher-specific parts of sharing a discount voucher: the analytics event recorded
 * for a share, and the localized message text, which embeds the discount in whole units and the
 * invitation URL.
 */
package com.belvarel.edukandroidapp.common.sharing

import android.content.Context
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.analytics.events.CheckoutAnalytics
import com.belvarel.edukandroidapp.data.models.DiscountVoucher

class DiscountVoucherSharer(private val tracker: AnalyticsManager) : Sharer<DiscountVoucher>() {

    override fun trackShare(sharedEntity: DiscountVoucher, originScreen: String) {
        val sharedEvent = CheckoutAnalytics.ShareDiscountVoucher(originScreen,
                sharedEntity.discountAmountCents, sharedEntity.invitationUrl)
        tracker.trackEvent(sharedEvent)
    }

    override fun buildShareMessage(context: Context,
                                   sharedEntity: DiscountVoucher,
                                   isLive: Boolean): String {
        // Integer division drops the cents, so 1550 becomes 15 and any amount under 100 becomes 0.
        val discountAmount = sharedEntity.discountAmountCents / 100
        return context.getString(R.string.member_get_member_share_message, discountAmount,
                sharedEntity.invitationUrl)
    }
}
