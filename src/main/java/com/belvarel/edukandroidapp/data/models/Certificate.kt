/*
 * Records a completed course certificate; the companion sets the default progress needed for
 * certification at 100.
 */
package com.belvarel.edukandroidapp.data.models

import java.util.Date

class Certificate(
    val id: Int,
    val courseId: Int,
    val name: String,
    val url: String,
    val courseTitle: String,
    val completedAt: Date,
    val categoryIds: List<Int>?,
    val subcategories: List<Subcategory>?
) {
    companion object {
        const val DEFAULT_MIN_PROGRESS_FOR_CERTIFICATION = 100
    }
}
