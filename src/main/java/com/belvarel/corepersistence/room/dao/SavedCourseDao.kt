/*
 * Room access to saved_courses. insertAll replaces rows whose key already exists instead of
 * aborting, while insertList first clears the table inside one transaction, so courses absent from
 * the list are removed rather than kept. getById is a Single that errors when the id has no row.
 */
package com.belvarel.corepersistence.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.belvarel.corepersistence.room.entity.SavedCourseEntity
import io.reactivex.Single

@Dao
abstract class SavedCourseDao {

    @Query("SELECT * FROM saved_courses WHERE id = ?")
    abstract fun getById(id: Int): Single<SavedCourseEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(vararg savedCourses: SavedCourseEntity)

    /** Replaces the stored saved courses. */
    @Transaction
    open fun insertList(savedCourses: List<SavedCourseEntity>) {
        deleteAll()
        insertAll(*savedCourses.toTypedArray())
    }

    @Update
    abstract fun update(savedCourse: SavedCourseEntity)

    @Delete
    abstract fun delete(savedCourse: SavedCourseEntity)

    @Query("DELETE FROM saved_courses")
    abstract fun deleteAll()
}
