/*
 * Pairs the NPS survey status with the date it becomes available; Gson maps the lowercase JSON
 * strings to Status.
 */
package com.belvarel.edukandroidapp.data.models

import com.google.gson.annotations.SerializedName
import java.util.Date

class NpsStatus(val status: Status,
                val availableOn: Date) {

  /**
   * Whether the NPS survey is available
   */
  enum class Status {
    @SerializedName("unavailable")
    UNAVAILABLE,
    @SerializedName("available")
    AVAILABLE
  }
}
