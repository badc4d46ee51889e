/*
 * Lesson list entry holding an optional name and a position.
 */
package com.belvarel.edukandroidapp.features.learn.course

class NumberedLessonItem(name: String?, val position: Int) : NamedItem(name)
