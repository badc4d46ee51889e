/*
 * Course filter options, listing the subcategories that can be chosen.
 */
package com.belvarel.edukandroidapp.data.datasources.remote

import com.belvarel.edukandroidapp.data.models.Subcategory

data class CourseAvailableFilters(
    val subcategories: List<Subcategory>
)
