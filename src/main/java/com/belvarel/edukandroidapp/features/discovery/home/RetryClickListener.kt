/*
 * Click listener that sends the user to the Play Store through launchPlayStore with the home
 * fragment.
 */
package com.belvarel.edukandroidapp.features.discovery.home

import android.view.View

internal class RetryClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        launchPlayStore(fragment)
    }
}
