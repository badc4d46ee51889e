/*
 * insertCategoryList deletes every row and inserts the list in one transaction; the plain insert
 * aborts on a key conflict, which rolls the delete back too, and an empty list leaves the table
 * empty.
 */
package com.belvarel.corepersistence.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.belvarel.corepersistence.room.entity.CategoryEntity
import io.reactivex.Single

@Dao
interface CategoryDao {

    @Query("SELECT * FROM categories")
    fun getAll(): Single<List<CategoryEntity>>

    @Insert
    fun insertCategories(vararg categories: CategoryEntity)

    /** Replaces the stored categories. */
    @Transaction
    fun insertCategoryList(categories: List<CategoryEntity>) {
        deleteAllCategories()
        insertCategories(*categories.toTypedArray())
    }

    @Query("DELETE FROM categories")
    fun deleteAllCategories()
}
