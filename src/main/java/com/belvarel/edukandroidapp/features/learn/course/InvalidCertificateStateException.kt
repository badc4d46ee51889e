/*
 * Its message carries the course id, or "undefined" when the id is null. For example, id 42 gives
 * "Invalid certificate state. Course id: 42".
 */
package com.belvarel.edukandroidapp.features.learn.course

class InvalidCertificateStateException(private val courseId: Int?) : Exception() {

    override val message: String = "Invalid certificate state. Course id: ${courseId ?: "undefined"}"
}
