/*
 * Declares one no-argument callback that implementers run when an action happens.
 */
package com.belvarel.edukandroidapp.features.learn.course

interface ActionListener {
    fun onAction()
}
