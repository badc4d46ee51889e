/*
 * Contract for the values a course screen displays; implementers supply text, flags and drawables,
 * and the description, placeholder and URL may be null.
 */
package com.belvarel.edukandroidapp.features.learn.course

import android.graphics.drawable.Drawable
import android.text.Spanned

interface CourseDisplayData {
    fun getTitle2(): String
    fun isFree(): Boolean
    fun getDuration(): Int
    fun getDescription2(): Spanned?
    fun getAuthorNames(): String
    fun getDateText(): String
    fun getImage(): Drawable
    fun getPlaceholder(): Drawable?
    fun getUrl(): String?
}
