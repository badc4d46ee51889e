/*
 * On click, toggles the subcategory preference on the activity's current view model, which must
 * not be null.
 */
package com.belvarel.edukandroidapp.features.discovery.catalog

import android.view.View

internal class SubcategoryToggleClickListener(private val activity: CatalogActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.currentViewModel!!.toggleSubcategoryPreference()
    }
}
