/*
 * Stateless singleton click handler that dismisses whichever dialog invoked it, so a single
 * instance can serve any number of dialogs.
 */
package com.belvarel.edukandroidapp.features.learn.course

import android.content.DialogInterface

internal object DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, which: Int) {
        di.dismiss()
    }

}
