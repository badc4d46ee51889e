/*
 * Holds the optional approval time, availability time and score of a final exam submission.
 */
package com.belvarel.edukandroidapp.data.models

import java.util.Date

class FinalExamSubmission(
        val approvedAt: Date? = null,
        val availableAt: Date? = null,
        val score: Float? = null
)
