/*
 * Exception carrying a message about a track upload failure, logged by TrackWorker.
 */
package com.belvarel.edukandroidapp.data.analytics.workers

class TrackWorkException(message: String) : Exception(message)
