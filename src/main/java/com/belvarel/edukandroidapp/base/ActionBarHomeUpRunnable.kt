/*
 * When run, shows the up arrow in the activity's action bar, if present.
 */
package com.belvarel.edukandroidapp.base

internal class ActionBarHomeUpRunnable(private val activity: SingleFragmentActivity) : Runnable {

    override fun run() {
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
