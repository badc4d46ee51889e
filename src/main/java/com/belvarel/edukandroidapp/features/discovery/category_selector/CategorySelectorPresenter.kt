/*
 * Drives a category-picking screen: it loads categories off the main thread, lets the user toggle
 * them up to the count in the stored user's plan, and saves the chosen ids through the
 * subscription service. The view is told of every change, limit breach and save step, and gets
 * analytics events through showSurveyResult. Selection lives on the items in categories, so every
 * count is recomputed from that list on each read.
 */
package com.belvarel.edukandroidapp.features.discovery.category_selector

import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.analytics.events.CheckoutAnalytics
import com.belvarel.edukandroidapp.data.models.Category
import com.belvarel.edukandroidapp.data.models.Plan
import com.belvarel.edukandroidapp.data.services.CategoryService
import com.belvarel.edukandroidapp.data.services.SubscriptionService
import com.belvarel.edukandroidapp.data.services.UserRepository
import com.belvarel.edukandroidapp.ui.models.SelectableCategory

class CategorySelectorPresenter internal constructor(
    val view: CategorySelectorView,
    categoyService: CategoryService,
    val userService: UserRepository,
    private val subscriptionService: SubscriptionService,
    private val sessionManager: SessionManager
) {

    var categories: ArrayList<SelectableCategory> = ArrayList()
        private set
    private val categoryService: CategoryService
    /**
     * Read once at construction; null when there is no stored user, subscription or plan.
     */
    val plan: Plan? = sessionManager.getStoredUser()?.subscription?.plan
    var isLoading: Boolean = false

    /**
     * Is 0 without a plan, so no category can be selected and the minimum check in
     * onContinueClicked passes at once.
     */
    val planCategoryLimit: Int
        get() = if (plan !== null) plan!!.numberOfCategories else 0

    val selectedCount: Int
        get() = categories.filter { it.isSelected }
            .size

    val remainingCategories: Int
        get() = plan!!.numberOfCategories - selectedCount

    fun loadCategories() {
        isLoading = true
        // The fetch runs on a new thread; both consumers get this presenter and are called on the
        // main thread.
        categoryService.categories
            .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(CategoriesLoadedConsumer<Any>(this), CategoriesErrorConsumer<Any>(this))
    }

    /**
     * Deselecting always works; selecting works only below the limit. With a limit of 3 and 3
     * selected, a fourth tap logs TooManyCategoriesSelected and shows the limit error instead.
     */
    fun toggleCategory(category: SelectableCategory) {
        if (category.isSelected) {
            category.isSelected = false
            view.onCategoriesChanged()
        } else if (selectedCount < planCategoryLimit) {
            category.isSelected = true
            view.onCategoriesChanged()
        } else {
            view.showSurveyResult(CheckoutAnalytics.TooManyCategoriesSelected(view.screenName()))
            view.showCategoryLimitError()
        }
    }

    fun onContinueClicked() {
        view.showSurveyResult(CheckoutAnalytics.TrySaveCategories(view.screenName()))
        // toggleCategory caps selection at the limit, so this passes only at exactly the limit; a
        // limit of 3 with 2 selected shows the missing-categories dialog and returns before
        // saving.
        if (selectedCount < planCategoryLimit) {
            view.showSurveyResult(CheckoutAnalytics.MustSelectMoreCategories(view.screenName()))
            view.showMissingCategoriesDialog()
            return
        }

        view.showSavingProgress()

        val selectedCategoryIds = categories
            .filter { it.isSelected }
            .map { it.id }
        subscriptionService.updateSubscriptionCategories(selectedCategoryIds)
            .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(SaveSuccessConsumer<Any>(this), SaveErrorConsumer<Any>(this))
    }

    private fun trackSelectedCategories() {
        val screenName = view.screenName()
        val selectedCats = categories
            .filter { it.isSelected }
            .map { Category(it.id, it.name) }
        view.showSurveyResult(CheckoutAnalytics.ChooseCategory(screenName, selectedCats))
    }

    companion object {

        @JvmStatic
        fun notifySelection(presenter: CategorySelectorPresenter) {
            presenter.trackSelectedCategories()
        }
    }

    init {
        // categoryService is a val with no initializer, so it must be set here.
        this.categoryService = categoyService
    }
}
