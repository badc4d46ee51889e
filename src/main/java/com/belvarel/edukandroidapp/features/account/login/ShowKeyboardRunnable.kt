/*
 * Shows the soft keyboard for one view when run; focusCurrentInput posts it after requesting
 * focus.
 */
package com.belvarel.edukandroidapp.features.account.login

import android.view.View
import com.belvarel.edukandroidapp.utils.DeviceUtils

class ShowKeyboardRunnable(private val view: View) : Runnable {
    override fun run() {
        DeviceUtils.showKeyboard(view)
    }
}
