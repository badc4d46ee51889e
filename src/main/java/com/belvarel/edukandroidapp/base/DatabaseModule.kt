/*
 * Creates the database and the DAOs and repositories built on it, with one plain factory method
 * per type. The database comes from EdukDatabaseFactory for the stored Application. Each DAO
 * method takes that database and returns one of its DAOs, and each repository method wraps the
 * DAOs passed in. Callers therefore obtain the database first, then the DAOs, then the
 * repositories. The module holds no state besides the Application and caches nothing itself, so
 * whether repeated calls share one database depends on EdukDatabaseFactory.get.
 * provideEdukRepository returns a DatabaseClearer typed only as Clearable, so consumers see just
 * that interface.
 */
package com.belvarel.edukandroidapp.base

import android.app.Application
import com.belvarel.corepersistence.room.EdukDatabase
import com.belvarel.corepersistence.room.EdukDatabaseFactory
import com.belvarel.corepersistence.room.dao.AbTestDao
import com.belvarel.corepersistence.room.dao.CategoryDao
import com.belvarel.corepersistence.room.dao.OfflineCourseDao
import com.belvarel.corepersistence.room.dao.OfflineLessonDao
import com.belvarel.corepersistence.room.dao.SavedCourseDao
import com.belvarel.edukandroidapp.data.models.entities.AbTestRepository
import com.belvarel.edukandroidapp.data.models.entities.CategoryRepository
import com.belvarel.edukandroidapp.data.models.entities.Clearable
import com.belvarel.edukandroidapp.data.models.entities.CourseRepository
import com.belvarel.edukandroidapp.data.models.entities.DatabaseClearer
import com.belvarel.edukandroidapp.data.models.entities.SavedCourseRepository

class DatabaseModule(private val application: Application) {

    fun provideDatabase(): EdukDatabase {
        return EdukDatabaseFactory.get(application)
    }

    fun provideOfflineCourseDao(database: EdukDatabase): OfflineCourseDao {
        return database.offlineCourseDao()
    }

    fun provideOfflineLessonDao(database: EdukDatabase): OfflineLessonDao {
        return database.offlineLessonDao()
    }

    fun provideAbTestDao(database: EdukDatabase): AbTestDao {
        return database.abTestDao()
    }

    fun provideCategoryDao(database: EdukDatabase): CategoryDao {
        return database.categoryDao()
    }

    fun provideSavedCourseDao(database: EdukDatabase): SavedCourseDao {
        return database.savedCourseDao()
    }

    fun provideEdukRepository(edukDatabase: EdukDatabase): Clearable {
        return DatabaseClearer(edukDatabase)
    }

    fun provideSavedCourseRepository(savedCourseDao: SavedCourseDao): SavedCourseRepository {
        return SavedCourseRepository(savedCourseDao)
    }

    fun provideCategoryRepository(categoryDao: CategoryDao): CategoryRepository {
        return CategoryRepository(categoryDao)
    }

    fun provideAbTestRepository(abTestDao: AbTestDao): AbTestRepository {
        return AbTestRepository(abTestDao)
    }

    fun provideOfflineRepository(offlineCourseDao: OfflineCourseDao, offlineLessonDao: OfflineLessonDao): CourseRepository {
        return CourseRepository(offlineCourseDao, offlineLessonDao)
    }
}
