/*
 * Lets an object be handed the CourseActivity it works with.
 */
package com.belvarel.edukandroidapp.features.learn.course

interface CourseActivityAware {
    fun inject(activity: CourseActivity)
}
