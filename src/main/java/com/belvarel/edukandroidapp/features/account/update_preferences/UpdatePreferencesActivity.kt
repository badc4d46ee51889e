/*
 * Shows the screen where the user picks a purpose and interest categories, driven by an injected
 * presenter. setupGraph injects the presenter, binds the layout, builds two wrapping flex lists
 * and starts loading unless the presenter already holds data. The presenter then calls back
 * through the view methods: list refreshes swap a loading indicator for the list on first use,
 * failures appear as snackbars, and selections appear as toasts. setResultOk lets the calling
 * screen learn that preferences changed.
 */
package com.belvarel.edukandroidapp.features.account.update_preferences

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.android.ui.ToastViewManager
import com.belvarel.edukandroidapp.base.AppComponent
import com.belvarel.edukandroidapp.base.BaseActivity
import com.belvarel.edukandroidapp.data.models.Category
import com.belvarel.edukandroidapp.data.models.Purpose
import com.belvarel.edukandroidapp.databinding.CategoryOptionButtonBinding
import com.belvarel.edukandroidapp.databinding.PurposeOptionButtonBinding
import com.belvarel.edukandroidapp.databinding.UpdatePreferencesBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

class UpdatePreferencesActivity : BaseActivity(), UpdatePreferencesView {

    companion object {
        /**
         * Returned by screenName().
         */
        private const val SCREEN_NAME       = "update_preferences"
    }

    /**
     * Set only by the inject call in setupGraph; reading it earlier throws because it is lateinit.
     */
    @Inject lateinit var viewModel              : UpdatePreferencesPresenter
    @Inject lateinit var toastViewManager       : ToastViewManager
    private lateinit var binding                : UpdatePreferencesBinding
    /**
     * Both adapters are created with this activity when it is constructed, before binding or
     * presenter exist.
     */
    private val purposeAdapter  : RecyclerView.Adapter<PurposeViewHolder>   = PurposeAdapter(this)
    private val categoryAdapter : RecyclerView.Adapter<CategoryViewHolder>  = CategoryAdapter(this)

    /**
     * Order matters: injection must come before the binding gets the presenter, the binding before
     * the recyclers that read its views, and loading last so callbacks find the lists ready.
     */
    override fun setupGraph(savedInstanceState: Bundle?, appComponent: AppComponent) {
        // The same slide-from-right animation is passed for both the entering and exiting
        // transitions.
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_from_right)

        // UpdatePreferencesModule receives this activity for both of its arguments.
        appComponent
            .createUpdatePreferencesComponent(UpdatePreferencesModule(this, this))
                .inject(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_preferences)
        binding.viewModel = viewModel

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setupPurposesRecycler()
        setupCategoriesRecycler()

        // Data already loaded by this presenter is not fetched again
        if (!viewModel.isReady)
            viewModel.loadData()
    }

    /**
     * Only the first call hides the purposes loading indicator; later calls just redraw the list.
     */
    override fun refreshPurposes() {
        purposeAdapter.notifyDataSetChanged()
        if (binding.purposesLoading.visibility == View.VISIBLE) {
            binding.purposesLoading.visibility = View.GONE
            binding.purposesRecyclerView.visibility = View.VISIBLE
        }
    }

    override fun showPurposeSelected(purposeName: String) {
        toastViewManager.showPurposeSelectedToast(this, purposeName)
    }

    override fun showSaveError() {
        showSnackbar(R.string.update_preferences_error_updating_preferences)
    }

    /**
     * Uses the same message as showSaveError.
     */
    override fun showUpdateError() {
        showSnackbar(R.string.update_preferences_error_updating_preferences)
    }

    /**
     * Reassigning the presenter and flushing pending bindings at once makes the layout re-read its
     * state before the loading indicator is swapped out.
     */
    override fun showCategoriesList() {
        binding.viewModel = viewModel
        binding.executePendingBindings()
        if (binding.categoriesLoading.visibility == View.VISIBLE) {
            binding.categoriesLoading.visibility = View.GONE
            binding.categoriesRecyclerView.visibility = View.VISIBLE
        }
    }

    override fun showLoadError() {
        showSnackbar(R.string.error_loading_preferences)
    }

    override fun showCategoryAdded(categoryName: String) {
        toastViewManager.showCategoryAddedToast(this, categoryName)
    }

    override fun showCategoryRemoved(categoryName: String) {
        toastViewManager.showCategoryRemovedToast(this, categoryName)
    }

    /**
     * Unlike refreshPurposes, this leaves loading indicators untouched.
     */
    override fun refreshCategories() {
        categoryAdapter.notifyDataSetChanged()
    }

    /**
     * The caller receives RESULT_OK once this activity finishes.
     */
    override fun setResultOk() {
        setResult(Activity.RESULT_OK)
    }

    /**
     * The exit slide is set after super so it applies to the closing transition.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        slideOutToRight()
    }

    private fun setupPurposesRecycler() {
        // Row direction with wrapping lets option buttons flow onto new lines as space runs out.
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        binding.purposesRecyclerView.layoutManager = layoutManager
        binding.purposesRecyclerView.adapter = purposeAdapter
    }

    private fun setupCategoriesRecycler() {
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        binding.categoriesRecyclerView.layoutManager = layoutManager
        binding.categoriesRecyclerView.adapter = categoryAdapter
    }

    override fun screenName(): String = SCREEN_NAME

    /**
     * Anchored on the root container and shown for the long duration.
     */
    private fun showSnackbar(@StringRes messageId: Int) {
        Snackbar.make(binding.container, messageId, Snackbar.LENGTH_LONG).show()
    }

    private fun slideOutToRight() {
        overridePendingTransition(
            R.anim.slide_to_right,
            R.anim.slide_to_right)
    }

    class PurposeViewHolder(private val binding: PurposeOptionButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A null purpose skips binding, so the holder keeps whatever it showed before.
         */
        fun bind(purpose: Purpose?, viewModel: PurposeSelectionListener) {
            if (purpose != null) {
                binding.purpose = purpose
                binding.preferences = viewModel
                binding.executePendingBindings()
            }
        }
    }

    class CategoryViewHolder(private val binding: CategoryOptionButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A null category skips binding, leaving the holder's previous content in place.
         */
        fun bind(category: Category?, viewModel: CategorySelectionListener) {
            if (category != null) {
                binding.category = category
                binding.preferences = viewModel
                binding.executePendingBindings()
            }
        }
    }
}
