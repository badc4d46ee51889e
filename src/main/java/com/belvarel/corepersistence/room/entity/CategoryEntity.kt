/*
 * Room table of categories keyed by id, holding display color, image URL and course count.
 */
package com.belvarel.corepersistence.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "categories"
)
data class CategoryEntity(
    @PrimaryKey
    val id: Int,
    val name: String,
    val color: String,
    val imageUrl: String,
    val courseCount: Int
)
