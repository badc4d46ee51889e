/*
 * Wraps the course filter options, which hold a subcategory list.
 */
package com.belvarel.edukandroidapp.data.datasources.remote

data class AvailableFilters(
    val courses: CourseAvailableFilters
)
