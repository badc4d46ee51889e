/*
 * Holds a lesson id, a completed flag defaulting to false, and a nullable currentTime.
 */
package com.belvarel.edukandroidapp.data.models

class Progress( val lessonId: Int,
                val completed: Boolean = false,
                val currentTime: Int?)
