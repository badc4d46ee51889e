/*
 * Declares the categories a home screen exposes, with a default check that treats id 0 as the
 * all-categories entry.
 */
package com.belvarel.edukandroidapp.features.discovery.home

import com.belvarel.edukandroidapp.data.models.Category

interface HomeCategories {

    val categories: List<Category>

    fun isAllCategory(category: Category): Boolean {
        return category.id == allCategoryId
    }

    companion object {
        val allCategoryId = 0
    }
}
