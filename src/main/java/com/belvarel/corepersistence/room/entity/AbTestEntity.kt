/*
 * Room table keeping one group name per test, keyed by test name.
 */
package com.belvarel.corepersistence.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "abtests")
data class AbTestEntity(
    @PrimaryKey
    val name: String,
    val groupName: String
)
