/*
 * Describes one lesson tracking event. clientCapturedAt defaults to the moment this object is
 * built, not the moment it is sent.
 */
package com.belvarel.edukandroidapp.data.datasources.remote

import java.util.Date

class TrackRequest (
  val lessonId: Int?,
  val event: String,
  val currentTime: Int? = null,
  val player: String? = "android",
  val videoSource: String? = "vimeo",
  val eventData: String? = null,
  val clientCapturedAt: Date = Date()
)
