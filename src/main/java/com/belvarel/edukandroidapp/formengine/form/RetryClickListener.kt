/*
 * Turns a click on its view into a retry call on the activity's view model.
 */
package com.belvarel.edukandroidapp.formengine.form

import android.view.View

internal class RetryClickListener(private val activity: FormActivity): View.OnClickListener {

    override fun onClick(view: View) {
        activity.viewModel.retry()
    }
}
