/*
 * Callbacks through which answer views report that the user's answer was changed or cleared.
 */
package com.belvarel.edukandroidapp.formengine.alternative

interface AlternativeAnswerStateListener {
    fun onAnswerChanged()
    fun onAnswerCleared()
}
