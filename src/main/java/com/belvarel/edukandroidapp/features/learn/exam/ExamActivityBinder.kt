/*
 * Declares the injection entry point that supplies an ExamActivity's dependencies.
 */
package com.belvarel.edukandroidapp.features.learn.exam

interface ExamActivityBinder {
    fun inject(activity: ExamActivity)
}
