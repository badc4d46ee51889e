/*
 * Pairs the returned search suggestions with metadata that names how they were produced.
 */
package com.belvarel.edukandroidapp.data.datasources.remote

import com.belvarel.edukandroidapp.data.models.SearchSuggestion

data class SuggestionsCollection(val data: List<SearchSuggestion>, val meta: SuggestionsMetadata)
