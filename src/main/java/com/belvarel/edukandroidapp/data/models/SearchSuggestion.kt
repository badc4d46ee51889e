/*
 * Search suggestion as a plain term plus an HTML string for it.
 */
package com.belvarel.edukandroidapp.data.models

data class SearchSuggestion(
    val term: String,
    val termHtml: String
)
