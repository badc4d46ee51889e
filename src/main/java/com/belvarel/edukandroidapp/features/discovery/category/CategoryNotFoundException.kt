/*
 * Exception whose message names the category id that could not be found.
 */
package com.belvarel.edukandroidapp.features.discovery.category

class CategoryNotFoundException(private val categoryId: Int) : Exception() {

    override val message: String?
        get() = "Category not found: $categoryId"
}
