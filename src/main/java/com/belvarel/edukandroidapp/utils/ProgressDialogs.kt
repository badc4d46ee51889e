/*
 * Builds a ProgressDialog with the given theme style and message, shows it at once and returns it,
 * so the caller must dismiss it.
 */
package com.belvarel.edukandroidapp.utils

import android.app.ProgressDialog
import android.content.Context

class ProgressDialogs {
    companion object ProgressDialogHelper {
        fun createProgressDialog(context: Context, style: Int, message: String): ProgressDialog {
            //Display Loading Dialog
            val progressDialog = ProgressDialog(context, style)
            progressDialog.setMessage(message)
            progressDialog.show()
            return progressDialog
        }
    }
}
