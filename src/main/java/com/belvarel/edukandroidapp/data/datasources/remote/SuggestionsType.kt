/*
 * Names the technique behind a list of suggestions, and Gson maps each listed JSON string to its
 * constant.
 */
package com.belvarel.edukandroidapp.data.datasources.remote

import com.google.gson.annotations.SerializedName

enum class SuggestionsType {
  @SerializedName("user_history")
  USER_HISTORY,
  @SerializedName("most_searched")
  MOST_SEARCHED,
  @SerializedName("autocomplete")
  AUTOCOMPLETE
}
