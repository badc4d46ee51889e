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
            setCategory(categories.filter { it.id == categoryId }.firstOrNull())

            if (category == null) {
                timber.log.Timber.e(CategoryNotFoundException(categoryId))
                updateEmptyState()
            } else {
                category?.let {
                    setSelectedId(it.color())
                    selectedId?.let { color -> setOverlayStep(color.darkenColor()) }
                }
            }

            setForceRefresh(false)
            setEmpty(false)
            view?.refreshCourses()
        }
    }
}
