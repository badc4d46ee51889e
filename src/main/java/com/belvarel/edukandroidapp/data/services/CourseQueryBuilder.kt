package com.belvarel.edukandroidapp.data.services

/**
 * Query of the course catalog (`GET /v2/courses`), built as the map of query parameters the API takes.
 */
class CourseQueryBuilder : HashMap<String, String>() {

    fun freeOnly() = apply { put("free", "true") }

    fun categoryId(categoryId: Int) = apply { put("category_id", categoryId.toString()) }

    fun page(page: Int) = apply { put("page", page.toString()) }

    fun perPage(perPage: Int) = apply { put("per_page", perPage.toString()) }
}
