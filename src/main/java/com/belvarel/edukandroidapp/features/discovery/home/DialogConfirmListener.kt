/*
 * Positive-button handler for a home-screen dialog: it opens search through the fragment's
 * sessionManagerListener2, then dismisses the dialog.
 */
package com.belvarel.edukandroidapp.features.discovery.home

import android.content.DialogInterface

internal class DialogConfirmListener(
    private val fragment: HomeFragment,
    private val position: Int,
    private val message: String
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.sessionManagerListener2.openSearch()
        dialog.dismiss()
    }
}
