/*
 * Declares the app's Room database: five entity tables at schema version 2, each reached through
 * its own abstract DAO accessor that Room implements. Changing an entity's columns requires
 * raising the version, since Room checks the stored schema against this declaration when it opens
 * the file.
 */
package com.belvarel.corepersistence.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.belvarel.corepersistence.room.converter.Converters2
import com.belvarel.corepersistence.room.converter.DateConverter
import com.belvarel.corepersistence.room.dao.AbTestDao
import com.belvarel.corepersistence.room.dao.CategoryDao
import com.belvarel.corepersistence.room.dao.OfflineCourseDao
import com.belvarel.corepersistence.room.dao.OfflineLessonDao
import com.belvarel.corepersistence.room.dao.SavedCourseDao
import com.belvarel.corepersistence.room.entity.AbTestEntity
import com.belvarel.corepersistence.room.entity.CategoryEntity
import com.belvarel.corepersistence.room.entity.OfflineCourseEntity
import com.belvarel.corepersistence.room.entity.OfflineLessonEntity
import com.belvarel.corepersistence.room.entity.SavedCourseEntity

@Database(
    entities = [CategoryEntity::class, AbTestEntity::class, SavedCourseEntity::class,
        OfflineCourseEntity::class, OfflineLessonEntity::class],
    version = 2
)
/**
 * Both converter classes apply to every entity and DAO here, so DownloadStatus fields persist as
 * names and Date fields as epoch milliseconds.
 */
@TypeConverters(Converters2::class, DateConverter::class)
abstract class EdukDatabase : RoomDatabase() {
    abstract fun categoryDao(): CategoryDao
    abstract fun abTestDao(): AbTestDao
    abstract fun savedCourseDao(): SavedCourseDao
    abstract fun offlineCourseDao(): OfflineCourseDao
    abstract fun offlineLessonDao(): OfflineLessonDao
}
