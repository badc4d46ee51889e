/*
 * Contract for whatever supplies SearchActivity's dependencies. inject receives the activity whose
 * fields it fills.
 */
package com.belvarel.edukandroidapp.features.discovery.search

interface SearchInjector {
    fun inject(activity: SearchActivity)
}
