package com.belvarel.edukandroidapp.ui.models

import com.belvarel.edukandroidapp.data.models.Category

/** A category the user can pick in the category selector. */
class SelectableCategory(private val category: Category) {
    val id: Int
        get() = category.id

    val name: String
        get() = category.name

    var isSelected: Boolean = false
}
