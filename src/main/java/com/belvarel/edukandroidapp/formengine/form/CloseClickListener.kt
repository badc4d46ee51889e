/*
 * Forwards any click, whichever view it came from, to the activity's exit dialog.
 */
package com.belvarel.edukandroidapp.formengine.form

import android.view.View

internal class CloseClickListener(private val activity: FormActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        FormActivity.showExitDialogFor(activity)
    }
}
