/*
 * Cancel handler that ends the given EarlyRenewalActivity when a dialog it is set on is cancelled.
 */
package com.belvarel.edukandroidapp.features.subscription.early_renewal

import android.content.DialogInterface

internal class FinishOnCancelListener(val activity: EarlyRenewalActivity) : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface) {
        activity.finish()
    }
}
