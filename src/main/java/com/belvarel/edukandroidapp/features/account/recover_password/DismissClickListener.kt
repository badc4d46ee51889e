/*
 * Dismisses the dialog it is attached to when its button is pressed.
 */
package com.belvarel.edukandroidapp.features.account.recover_password

import android.content.DialogInterface

internal object DismissClickListener: DialogInterface.OnClickListener {
	override fun onClick(dialog: DialogInterface, which: Int) {
		dialog.dismiss()
	}
}
