/*
 * Success callback for a categories stream. It stores the list on the view model and assigns
 * course lists from it, then asks the attached view, if there is one, to show the categories.
 */
package com.belvarel.edukandroidapp.features.discovery.home

import com.belvarel.edukandroidapp.data.models.Category
import io.reactivex.functions.Consumer

internal class CategoriesLoadConsumer(private val viewModel: HomeViewModel) : Consumer<List<Category>> {
    override fun accept(categories: List<Category>) {
        viewModel.selectedCategories = categories
        assignCourseLists(viewModel, categories)
        viewModel.homeView?.showCategories()
    }
}
