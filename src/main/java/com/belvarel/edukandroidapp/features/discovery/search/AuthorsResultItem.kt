/*
 * Search result entry that carries a group of matched authors.
 */
package com.belvarel.edukandroidapp.features.discovery.search

import com.belvarel.edukandroidapp.data.models.Author

internal data class AuthorsResultItem(val authors: MutableList<Author>) : SearchResultItem
