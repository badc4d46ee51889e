package com.belvarel.edukandroidapp.ui.models

/**
 * A category the user can pick (category selector of a category-limited plan).
 */
interface SelectableCategory {
    val id: Int
    val name: String
    var isSelected: Boolean
}
