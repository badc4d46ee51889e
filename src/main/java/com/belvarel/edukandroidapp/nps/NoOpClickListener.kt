/*
 * Shared dialog button listener that reacts to no click.
 */
package com.belvarel.edukandroidapp.nps

import android.content.DialogInterface

object NoOpClickListener : DialogInterface.OnClickListener {
  /**
   * Dialog and button index are ignored.
   */
  override fun onClick(dialog: DialogInterface?, which: Int) {

  }
}
