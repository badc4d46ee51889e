/*
 * Passes the result of the download-availability check to the activity, so navigation is built
 * with or without the downloads tab.
 */
package com.belvarel.edukandroidapp.features.discovery.main_navigation

import android.os.Bundle
import io.reactivex.functions.Consumer

class GraphLoadedConsumer(

        private val activity: MainNavigationActivity,
        private val savedInstanceState: Bundle?

) : Consumer<Boolean> {

    override fun accept(isOfflineEnabled: Boolean) {
        MainNavigationActivity.initNavigation(activity, savedInstanceState, isOfflineEnabled)
    }
}
