/*
 * Tests CategoryService's caching over a fake remote source that counts its calls, backed by an
 * in-memory Room database. Each service() call builds a new CategoryService that shares the same
 * repository, database and CacheManager. A later service can therefore avoid the remote only
 * through what an earlier one stored and the time it recorded. One test ages that time by hand to
 * force a refetch. Another checks how a course's categoryIds pick categories.
 */
package com.belvarel.edukandroidapp.data.services

import androidx.room.Room
import com.belvarel.corepersistence.room.EdukDatabase
import com.belvarel.edukandroidapp.data.datasources.remote.CategoryRemoteDataSource
import com.belvarel.edukandroidapp.data.models.Category
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.Subcategory
import com.belvarel.edukandroidapp.data.models.entities.CategoryRepository
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Categories are fetched at most once a day and otherwise read from the local database. */
@RunWith(RobolectricTestRunner::class)
class CategoryServiceTest {
    private val context = RuntimeEnvironment.getApplication()
    private val database = Room.inMemoryDatabaseBuilder(context, EdukDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Raised inside fromCallable, so it only counts real subscriptions to the remote observable,
     * not calls to categories().
     */
    private var remoteCalls = 0
    private val remote = object : CategoryRemoteDataSource {
        override fun categories(): Observable<List<Category>> = Observable.fromCallable {
            remoteCalls++
            listOf(Category(id = 1, name = "Culinária"), Category(id = 2, name = "Moda"))
        }
        override fun subcategories(categoryId: Int): Observable<List<Subcategory>> = Observable.just(emptyList())
    }
    private val cacheManager = CacheManager(context)
    private fun service() = CategoryService(remote, CategoryRepository(database.categoryDao()), cacheManager)

    @After
    fun close() = database.close()

    @Test
    fun fetchesOnceAndThenReadsTheStoredCategories() {
        assertEquals(listOf("Culinária", "Moda"), service().categories.blockingFirst().map { it.name })
        assertEquals(listOf("Culinária", "Moda"), service().categories.blockingFirst().map { it.name })
        // Two reads through two separate services but one remote call: the second read came from
        // the database.
        assertEquals(1, remoteCalls)
    }

    @Test
    fun fetchesAgainOnceTheStoredCategoriesAreADayOld() {
        service().categories.blockingFirst()
        // 86,400,001 ms sets the stored time one millisecond more than a day before now. The test
        // relies on CategoryService keeping its time under this key and treating that age as
        // stale.
        cacheManager.setLastUpdated("CategoriesCacheKey", System.currentTimeMillis() - 86400001L)
        service().categories.blockingFirst()
        assertEquals(2, remoteCalls)
    }

    @Test
    fun aCourseGetsTheCategoriesItNames() {
        val course = Course(id = 5, categoryIds = listOf(2))
        service().attachCategories(course, listOf(Category(id = 1, name = "Culinária"), Category(id = 2, name = "Moda")))
        // Of the two categories offered, only id 2 is listed in categoryIds, so it is the only one
        // attached.
        assertEquals(listOf(2), course.categories?.map { it.id })
    }
}
