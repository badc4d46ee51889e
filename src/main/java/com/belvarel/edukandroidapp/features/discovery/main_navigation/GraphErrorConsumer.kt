/*
 * Handles a failed download-availability check by still building the activity's navigation, with
 * offline mode treated as disabled.
 */
package com.belvarel.edukandroidapp.features.discovery.main_navigation

import android.os.Bundle
import io.reactivex.functions.Consumer

class GraphErrorConsumer(

        private val activity: MainNavigationActivity,
        private val savedInstanceState: Bundle?

) : Consumer<Throwable> {

    override fun accept(error: Throwable?) {
        MainNavigationActivity.initNavigation(activity, savedInstanceState, false)
    }
}
