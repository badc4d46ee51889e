/*
 * Shared dialog button listener that simply dismisses the dialog, whichever button was pressed.
 */
package com.belvarel.edukandroidapp.features.discovery.category_selector

import android.content.DialogInterface

internal object DismissDialogListener: DialogInterface.OnClickListener {

  override fun onClick(dialog: DialogInterface, which: Int) {
    dialog.dismiss()
  }
}
