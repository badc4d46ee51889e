package com.belvarel.edukandroidapp.ui.components

import com.belvarel.edukandroidapp.data.models.Category
import com.belvarel.edukandroidapp.ui.models.SelectableCategory

/**
 * A [Category] as a row of the category selector, not selected at first.
 */
class CategoryItem(val category: Category) : SelectableCategory {
    override val id: Int
        get() = category.id
    override val name: String
        get() = category.name
    override var isSelected: Boolean = false
}
