/*
 * Handles spinner selections on the home screen. It passes the chosen category to onCategoryClick
 * on the fragment's sessionManagerListener2, resets the spinner and records an analytics event.
 */
package com.belvarel.edukandroidapp.features.discovery.home

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.belvarel.edukandroidapp.data.analytics.events.DiscoveryEvents

internal class CategorySpinnerListener(private val fragment: HomeFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position 0 is ignored, so the spinner's initial selection and the reset below trigger
        // nothing.
        if (position > 0) {
            val category = fragment.sessionManagerListener2.categories[position]
            fragment.sessionManagerListener2.onCategoryClick(category)
            (parent as Spinner).setSelection(0, false)
            fragment.sessionManagerListener2.tracker.trackEvent(
                DiscoveryEvents.OpenCategoryListEvent(fragment.screenName(), category.id.toString(), category.name)
            )
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // No-op
    }
}
