/*
 * Retry action of the error panel: a token and email mismatch asks the view model to resend the
 * email, and any other error resubmits the form.
 */
package com.belvarel.edukandroidapp.features.account.change_password

import android.view.View
import com.belvarel.edukandroidapp.data.services.TokenAndEmailDontMatch

class SubmitClickListener(
        private val parent: ErrorContentRenderer
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Three hops: error content, error state, screen view.
        if (parent.parent.parent.viewModel.error() is TokenAndEmailDontMatch) {
            parent.parent.parent.viewModel.resendEmail()
        }
        else {
            parent.parent.parent.viewModel.submit()
        }
    }
}
