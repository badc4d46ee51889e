/*
 * Room table of saved course ids; the id alone makes up the whole row.
 */
package com.belvarel.corepersistence.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "saved_courses")
data class SavedCourseEntity(@PrimaryKey val id: Int)
