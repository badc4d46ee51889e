/*
 * Callback for a loaded list of categories that stores the one whose id matches in the presenter.
 * When no category matches, it logs a CategoryNotFoundException and updates the empty state. When
 * one matches, its colour is stored and a darkened copy is passed to setOverlayStep. In both cases
 * the presenter's forceRefresh and isEmpty flags are cleared and the view is redrawn.
 */
package com.belvarel.edukandroidapp.features.discovery.category

import com.belvarel.edukandroidapp.data.models.Category
import com.belvarel.edukandroidapp.utils.darkenColor
import io.reactivex.functions.Consumer

/**
 * Handle [List<Category>] by picking the category with the given id.
 */
internal class CategoryFoundConsumer<T : List<Category>>(
    private val viewModel: CategoryPresenter,
    private val categoryId: Int
) : Consumer<T> {

    override fun accept(categories: T) {
        viewModel.run {
            // Takes the first category with a matching id; an empty list, or a list with no match,
            // leaves category null.
            category = categories.filter { it.id == categoryId }.firstOrNull()
            if (category == null) {
                timber.log.Timber.e(CategoryNotFoundException(this@CategoryFoundConsumer.categoryId))
                updateEmptyState()
            } else {
                category?.let {
                    selectedId = it.color()
                    // Example: when the category has a colour, selectedId holds it and the overlay
                    // receives that colour after darkenColor.
                    selectedId?.let { color -> setOverlayStep(color.darkenColor()) }
                }
            }

            // Runs whether or not a category was found, so a failed lookup still ends the forced
            // refresh.
            forceRefresh = false
            isEmpty = false
            view?.refreshCourses()
        }
    }
}
