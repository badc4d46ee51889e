/*
 * Declares one no-argument callback for signalling an answer-state change.
 */
package com.belvarel.edukandroidapp.formengine.alternative

interface AlternativeUpdateCallback {
  fun onAnswerStateChanged()
}
