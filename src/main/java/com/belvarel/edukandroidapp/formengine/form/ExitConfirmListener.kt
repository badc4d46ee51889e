/*
 * Dialog button listener that calls finishToHomeFor on the form activity, ignoring which dialog or
 * button triggered the click.
 */
package com.belvarel.edukandroidapp.formengine.form

import android.content.DialogInterface

internal class ExitConfirmListener(private val formActivity: FormActivity) : DialogInterface.OnClickListener {

    override fun onClick(p0: DialogInterface?, p1: Int) {
        FormActivity.finishToHomeFor(formActivity)
    }

}
