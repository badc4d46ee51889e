package com.belvarel.edukandroidapp.features.discovery.main_navigation

import android.os.Bundle
import e.b.d.f_2

class GraphLoadedConsumer(

        private val activity: MainNavigationActivity,
        private val savedInstanceState: Bundle?

) : f_2<Boolean> {

    override fun accept(isOfflineEnabled: Boolean) {
        MainNavigationActivity.initNavigation(activity, savedInstanceState, isOfflineEnabled)
    }
}
