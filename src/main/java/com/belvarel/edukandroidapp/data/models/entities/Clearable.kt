package com.belvarel.edukandroidapp.data.models.entities

/**
 * Defines clearable data models.
 * @see DatabaseClearer
 */
interface Clearable {
    fun clear()
}
