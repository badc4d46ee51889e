/*
 * Carries the suggestion technique, decoded from the reply's technique field.
 */
package com.belvarel.edukandroidapp.data.datasources.remote

data class SuggestionsMetadata(val technique: SuggestionsType)
