/*
 * Loads purposes and categories for a preferences screen and applies the user's choices
 * optimistically. loadData starts two independent requests on new threads, with results delivered
 * on the main thread; the consumers, each given this presenter, fill the nullable fields, and
 * isReady is true only once all four are set. Each click changes local state first, starts a save
 * request, updates the view and marks the result OK without waiting for the save; the error
 * consumers are given the prior selection or the earlier toggle direction.
 */
package com.belvarel.edukandroidapp.features.account.update_preferences

import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.models.Category
import com.belvarel.edukandroidapp.data.models.Purpose
import com.belvarel.edukandroidapp.data.services.CategoryService
import com.belvarel.edukandroidapp.data.services.PurposeService
import com.belvarel.edukandroidapp.data.services.UserRepository
import com.belvarel.edukandroidapp.data.SessionManager
import io.reactivex.android.schedulers.AndroidSchedulers

class UpdatePreferencesPresenter(
    val view: UpdatePreferencesView,
    private val userService: UserRepository,
    private val purposeService: PurposeService,
    private val categoryService: CategoryService,
    val sessionManager: SessionManager,
    val tracker: AnalyticsManager
) : PurposeSelectionListener, CategorySelectionListener {
    var purposes: List<Purpose>? = null
    var categories: List<Category>? = null
    var userCategories: MutableList<Category>? = null
    var selectedPurpose: Purpose? = null

    // Evaluated each time it is read
    val isReady: Boolean get() =
        purposes != null && categories != null && userCategories != null && selectedPurpose != null

    fun loadData() {
        categoryService.categories
            .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CategoriesLoadedConsumer(this),
                CategoriesErrorConsumer(this)
            )

        // zip emits only after both the full purpose list and the user's purpose arrive, pairing
        // them through PurposePairCombiner.
        io.reactivex.Observable.zip(
            purposeService.purposes,
            purposeService.userPurpose, PurposePairCombiner
        ).subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PurposePairConsumer(this),
                PurposeErrorConsumer(this))

    }


    /**
     * Compares ids rather than instances, so a separately loaded Purpose with the same id counts
     * as selected; false if either side is null.
     */
    override fun isPurposeSelected(purpose: Purpose?) =
        purpose != null && selectedPurpose != null && purpose.id == selectedPurpose!!.id

    override fun onPurposeClicked(purpose: Purpose?) {
        purpose?.let {
            // Kept so the error consumer can be handed the previous selection if saving fails.
            val old = selectedPurpose
            selectedPurpose = it
            purposeService.savePurpose(it.id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PurposeSaveConsumer(this, it), PurposeSaveErrorConsumer(this, old))

            // Runs right away, before the save completes, so the list shows the new choice
            // immediately.
            view.refreshPurposes()
            view.setResultOk()
        }
    }

    override fun isCategorySelected(category: Category?): Boolean =
        category?.let { userCategories?.contains(it) ?: false } ?: false

    override fun onCategoryClicked(category: Category?) {
        category?.let {
            // Read before the list changes, so the consumers receive the state prior to the click:
            // a category already present is removed and removeCategoryInterest is sent.
            val subscribed = userCategories?.contains(it) ?: false
            (if (subscribed) {
                userCategories?.remove(it)
                userService.removeCategoryInterest(it.id)
            } else {
                userCategories?.add(it)
                userService.addCategoryInterest(it.id)
            }).subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    CategoryToggleConsumer(this, subscribed, it),
                    ToggleCategoryErrorHandler(this, subscribed, it)
                )
            view.setResultOk()
        }
    }
}
