/*
 * Callbacks the preferences presenter and its consumers use to drive the screen. They redraw the
 * purpose and category lists, announce changes, and show load, save or update errors.
 */
package com.belvarel.edukandroidapp.features.account.update_preferences

import com.belvarel.edukandroidapp.base.ScreenNamed

interface UpdatePreferencesView : ScreenNamed {
    fun showLoadError()
    fun refreshPurposes()
    fun refreshCategories()
    fun showSaveError()
    fun showUpdateError()
    fun showCategoryAdded(categoryName: String)
    fun showCategoryRemoved(categoryName: String)
    fun showPurposeSelected(purposeName: String)
    fun showCategoriesList()
    fun setResultOk()
}
