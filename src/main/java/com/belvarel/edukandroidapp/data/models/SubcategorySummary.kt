/*
 * Lightweight id and name pair for a subcategory.
 */
package com.belvarel.edukandroidapp.data.models

data class SubcategorySummary(
    val id: Int,
    val name: String
)
