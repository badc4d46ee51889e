/*
 * Pairs an author with its course list, so Observable.zip in AuthorViewModel emits both results as
 * one value. It holds no state, so one shared object is enough.
 */
package com.belvarel.edukandroidapp.features.discovery.author

import com.belvarel.edukandroidapp.data.models.Author
import com.belvarel.edukandroidapp.data.models.Course
import io.reactivex.functions.BiFunction

object AuthorCoursesZipper:
    BiFunction<Author, List<Course>, Pair<Author, List<Course>>> {
    override fun apply(author: Author, courses: List<Course>): Pair<Author, List<Course>> =
        Pair(author, courses)

}
