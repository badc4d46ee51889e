/*
 * On click, asks the view model to send the password reset request.
 */
package com.belvarel.edukandroidapp.features.account.recover_password

import android.view.View

internal class RedefineClickListener(val parent: RedefineButtonBlock): View.OnClickListener {
    override fun onClick(view: View?) {
		parent.parent.recoverView.viewModel.requestPasswordReset()
    }
}
