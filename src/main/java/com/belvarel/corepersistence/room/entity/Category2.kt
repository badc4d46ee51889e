/*
 * Id-name pair embedded into offline courses as tracking columns; not a table.
 */
package com.belvarel.corepersistence.room.entity

data class Category2(
    val id: Int,
    val name: String
) {
    override fun toString(): String = "Category(id=$id, name=$name)"
}
