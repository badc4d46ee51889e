/*
 * Callbacks that the presenter and its consumers use to drive the screen; extending EventTrackable
 * also makes implementers trackable screens.
 */
package com.belvarel.edukandroidapp.features.discovery.category_selector

import com.belvarel.edukandroidapp.base.EventTrackable

interface CategorySelectorView : EventTrackable {

  fun hideProgress()
  fun showMissingCategoriesDialog()
  fun showCategoryLimitError()
  fun showSaveError()
  fun onCategoriesChanged()
  fun onSaveSuccess()
  fun onSaveError()
  fun showSavingProgress()
}
