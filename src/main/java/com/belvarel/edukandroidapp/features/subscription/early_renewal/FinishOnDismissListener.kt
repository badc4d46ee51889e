/*
 * Dismiss handler that ends the given EarlyRenewalActivity whenever a dialog it is set on is
 * dismissed.
 */
package com.belvarel.edukandroidapp.features.subscription.early_renewal

import android.content.DialogInterface

internal class FinishOnDismissListener(val activity: EarlyRenewalActivity) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        activity.finish()
    }
}
