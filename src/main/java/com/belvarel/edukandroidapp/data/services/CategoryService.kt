package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.datasources.remote.CategoryRemoteDataSource
import com.belvarel.edukandroidapp.data.models.Category
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.Subcategory
import com.belvarel.edukandroidapp.data.models.entities.CategoryRepository
import io.reactivex.Observable

/**
 * Course categories: fetched from the API at most once a day and kept in the local database.
 *
 * @property categoryLocalDataSource the local store of the categories.
 */
class CategoryService(
    private val categoryRemoteDataSource: CategoryRemoteDataSource,
    val categoryLocalDataSource: CategoryRepository,
    cacheManager: CacheManager
) {
    private val cachedCategories = CachedLoader(
        cacheManager, CATEGORIES_CACHE_KEY, CATEGORIES_CACHE_INTERVAL,
        categoryLocalDataSource.getAllCategories().toObservable(),
        categoryRemoteDataSource.categories(),
        CategoryCacheAndEmitFunction(this)
    )

    /** The categories, from the local store while it is fresh, else from the API. */
    val categories: Observable<List<Category>>
        get() = cachedCategories.load()

    fun getSubcategories(categoryId: Int): Observable<List<Subcategory>> =
        categoryRemoteDataSource.subcategories(categoryId)

    /** Sets [Course.categories] to those of [categories] that [course] names in [Course.categoryIds]. */
    fun attachCategories(course: Course, categories: List<Category>) {
        val ids = course.categoryIds ?: return
        course.categories = categories.filter { it.id in ids }
    }

    companion object {
        private const val CATEGORIES_CACHE_KEY = "CategoriesCacheKey"
        // One day in milliseconds.
        private const val CATEGORIES_CACHE_INTERVAL = 86400000L
    }
}
