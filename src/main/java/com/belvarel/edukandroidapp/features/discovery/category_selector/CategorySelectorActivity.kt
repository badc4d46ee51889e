/*
 * Hosts the category selection screen and implements the view contract that the presenter calls
 * back into. setupGraph injects the presenter, starts loading, styles the action and status bars
 * from the plan, and only then builds the Anvil layout. Each change to the categories refreshes
 * the adapter, re-renders, and slides the done button in or out by comparing the selected count
 * with the plan's limit. Save outcomes appear as toasts, and both the success and save-error
 * callbacks close the screen.
 */
package com.belvarel.edukandroidapp.features.discovery.category_selector

import android.animation.ObjectAnimator
import android.app.ProgressDialog
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.base.AppComponent
import com.belvarel.edukandroidapp.base.BaseActivity
import com.belvarel.edukandroidapp.utils.PlanStyles
import com.belvarel.edukandroidapp.utils.darkenColor
import javax.inject.Inject
import trikita.anvil.Anvil

class CategorySelectorActivity : BaseActivity(), CategorySelectorView {

  @Inject
  lateinit var categorySelectorViewModel: CategorySelectorPresenter

  /**
   * Assigned in setupGraph after the presenter has been injected.
   */
  lateinit var categorySelectorLayout: CategorySelectorLayout
  /**
   * Holds the dialog shown while saving so hideProgress can dismiss it, and is null when no dialog
   * is tracked.
   */
  private var progressDialog: ProgressDialog? = null

  /**
   * Slides the button down by its own height, then the listener makes it invisible; an already
   * invisible button is left alone, so repeated calls do not restart the animation.
   */
  private fun hideActionButton() {
    findViewById<View>(R.id.action_button)?.let {
      if (it.visibility == View.INVISIBLE) return
      val animation = ObjectAnimator.ofFloat(it, View.TRANSLATION_Y, it.height.toFloat())
      animation.addListener(ActionButtonHideListener(it))
      animation.start()
    }
  }

  /**
   * Returns early when the button is already visible, otherwise animates its translation from its
   * own height below back up to zero.
   */
  private fun showActionButton() {
    findViewById<View>(R.id.action_button)?.let {
      if (it.visibility == View.VISIBLE) return
      val animation = ObjectAnimator.ofFloat(it, View.TRANSLATION_Y, it.height.toFloat(), 0f)
      animation.addListener(ActionButtonShowListener(it))
      animation.start()
    }
  }

  /**
   * Dismisses the dialog only if it is still showing and always drops the reference, so a second
   * call does nothing.
   */
  override fun hideProgress() {
    progressDialog?.run { if (isShowing) dismiss() }
    progressDialog = null
  }

  /**
   * remainingCategories is passed twice: once to pick the plural form and once as the format
   * argument.
   */
  override fun showMissingCategoriesDialog() {
    AlertDialog.Builder(this)
      .setMessage(resources.getQuantityString(R.plurals.category_selector_missing_categories, categorySelectorViewModel.remainingCategories, categorySelectorViewModel.remainingCategories))
      .setPositiveButton(R.string.ok, DismissDialogListener)
      .create()
      .show()
  }

  override fun showCategoryLimitError() {
    Toast.makeText(this, R.string.category_selector_error_category_limit_reached, Toast.LENGTH_SHORT).show()
  }

  override fun showSaveError() {
    Toast.makeText(this, R.string.category_selector_error_saving, Toast.LENGTH_SHORT).show()
  }

  /**
   * Order matters: the presenter must be injected before any of its fields are read, and the plan
   * must be non-null, because several lines dereference it with !!.
   */
  override fun setupGraph(savedInstanceState: Bundle?, graph: AppComponent) {
    // The provider hands this activity to the presenter as its view.
    graph.createCategorySelectorComponent(CategorySelectorViewModelProvider(this)).inject(this)
    categorySelectorViewModel.loadCategories()
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.title = resources.getQuantityString(
      R.plurals.category_selector_title, categorySelectorViewModel.planCategoryLimit, categorySelectorViewModel.planCategoryLimit)
    supportActionBar?.subtitle = getString(R.string.category_selector_subtitle, categorySelectorViewModel.plan?.name)

    // Status bar colouring needs API 21, so older devices keep the default colour.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
      // The status bar uses a darker shade of the plan colour than the action bar below it.
      window.statusBarColor = PlanStyles.getPlanColor(this, categorySelectorViewModel.plan!!).darkenColor()
    }

    supportActionBar?.setBackgroundDrawable(ColorDrawable(
      PlanStyles.getPlanColor(this, categorySelectorViewModel.plan!!)))

    categorySelectorLayout = CategorySelectorLayout(this, this, categorySelectorViewModel)
    setContentView(categorySelectorLayout)
    // Passing true forces the plan style's attributes over the values the theme already has.
    theme.applyStyle(PlanStyles.getPlanStyle(categorySelectorViewModel.plan!!), true)
  }

  override fun onSaveSuccess() {
    Toast.makeText(this, R.string.category_selector_success, Toast.LENGTH_SHORT).show()
    finish()
  }

  override fun onSaveError() {
    Toast.makeText(this, R.string.category_selector_error_message, Toast.LENGTH_SHORT).show()
    finish()
  }

  /**
   * Closes any existing dialog first, so only one progress dialog is tracked at a time.
   */
  override fun showSavingProgress() {
    hideProgress()
    progressDialog = ProgressDialog.show(this, "", getString(R.string.category_selector_saving_progress_message))
  }

  override fun screenName(): String {
    return screenId
  }

  override fun onCategoriesChanged() {
    // The adapter is notified before Anvil.render, so the grid and render-bound attributes such as
    // the spinner's visibility update together.
    categorySelectorLayout.adapter.notifyDataSetChanged()
    Anvil.render()

    // The done button is only offered once the plan's category limit is selected
    if (categorySelectorViewModel.selectedCount == categorySelectorViewModel.planCategoryLimit) {
      // For example, with a limit of 3, selecting the third category shows the button and
      // deselecting one hides it again.
      showActionButton()
    } else {
      hideActionButton()
    }
  }

  companion object {
    /**
     * The name returned by screenName() for this screen.
     */
    private var screenId = "category_selector"
  }
}
