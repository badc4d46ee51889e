/*
 * Single shared dialog button listener that does nothing on any click.
 */
package com.belvarel.edukandroidapp.formengine.form

import android.content.DialogInterface

internal object NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface?, p1: Int) = Unit
}
