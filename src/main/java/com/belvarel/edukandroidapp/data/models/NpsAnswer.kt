package com.belvarel.edukandroidapp.data.models

import com.google.gson.annotations.SerializedName

class NpsAnswer(val status: NpsAnswer.Status,
                val rating: Int? = null,
                val comment: String? = null,
                val extra: String? = null) {

  /**
   * Answer status that is an indicator if this Answer was answered or skipped
   */
  enum class Status {
    @SerializedName("skipped")
    SKIPPED,
    @SerializedName("answered")
    ANSWERED
  }
}
