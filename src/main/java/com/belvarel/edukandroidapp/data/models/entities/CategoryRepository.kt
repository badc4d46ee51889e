/*
 * Converts between Category models and CategoryEntity rows for the category DAO. Writes go through
 * saveCategories as one list insert, and reads come back as a Single that maps each stored row
 * back to a Category.
 */
package com.belvarel.edukandroidapp.data.models.entities

import com.belvarel.corepersistence.room.dao.CategoryDao
import com.belvarel.corepersistence.room.entity.CategoryEntity
import com.belvarel.edukandroidapp.data.models.Category
import io.reactivex.Single

class CategoryRepository(
        private val categoryDao: CategoryDao
) {

    fun saveCategories(categories: List<Category>) {
        // A null imageUrl is stored as an empty string, so a category saved without an image reads
        // back with an empty imageUrl rather than null.
        categoryDao.insertCategoryList(categories.map { _category ->
            CategoryEntity(
                    id = _category.id,
                    name = _category.name,
                    color = _category.color,
                    imageUrl = _category.imageUrl ?: "",
                    courseCount = _category.courseCount
            )
        })
    }

    fun getAllCategories(): Single<List<Category>> {
        // The outer map runs on the DAO's emitted list, so an error from the DAO passes through
        // unchanged.
        return categoryDao.getAll().map { categoryEntities ->
            categoryEntities.map { _categoryEntity ->
                Category(
                        id = _categoryEntity.id,
                        name = _categoryEntity.name,
                        color = _categoryEntity.color,
                        imageUrl = _categoryEntity.imageUrl,
                        courseCount = _categoryEntity.courseCount
                )
            }
        }
    }
}
