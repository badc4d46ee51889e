package com.belvarel.edukandroidapp.features.discovery.main_navigation

import android.os.Bundle
import e.b.d.f_2

class GraphErrorConsumer(

        private val activity: MainNavigationActivity,
        private val savedInstanceState: Bundle?

) : f_2<Throwable> {

    override fun accept(error: Throwable?) {
        MainNavigationActivity.initNavigation(activity, savedInstanceState, false)
    }
}
