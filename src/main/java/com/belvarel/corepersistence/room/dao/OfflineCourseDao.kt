/*
 * Room access to offline_courses. getAll is LiveData that Room re-runs whenever the table changes,
 * getById a Single that errors when no row has the id, and update and delete match rows by primary
 * key; insert aborts on a key conflict.
 */
package com.belvarel.corepersistence.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.belvarel.corepersistence.room.entity.OfflineCourseEntity
import io.reactivex.Single

@Dao
abstract class OfflineCourseDao {

    @Query("SELECT * FROM offline_courses")
    abstract fun getAll(): LiveData<List<OfflineCourseEntity>>

    @Query("SELECT * FROM offline_courses WHERE id = ?")
    abstract fun getById(id: Int): Single<OfflineCourseEntity>

    @Insert
    abstract fun insert(vararg courses: OfflineCourseEntity)

    @Update
    abstract fun update(course: OfflineCourseEntity)

    @Delete
    abstract fun delete(course: OfflineCourseEntity)

    @Query("DELETE FROM offline_courses")
    abstract fun deleteAll()
}
