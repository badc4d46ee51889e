/*
 * Contract for a component that takes the home fragment as its callback target through
 * setCallback.
 */
package com.belvarel.edukandroidapp.features.discovery.home

interface HomeListener {
    fun setCallback(callback: HomeFragment)
}
