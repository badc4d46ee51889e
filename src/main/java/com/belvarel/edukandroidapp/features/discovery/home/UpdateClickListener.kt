/*
 * Dialog button listener that opens the store through the home fragment, whichever button was
 * pressed.
 */
package com.belvarel.edukandroidapp.features.discovery.home

import android.content.DialogInterface

internal class UpdateClickListener(private val fragment: HomeFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.openStore()
    }
}
