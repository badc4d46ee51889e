/*
 * Supplies display strings and an icon; CourseInfoViewHolder hands an instance to its row's
 * binding.
 */
package com.belvarel.edukandroidapp.features.learn.course

import android.graphics.drawable.Drawable

interface CourseDisplayHelper {
    fun getAdditionalContentTitle(): String
    fun getSubtitle(): String
    fun getDescription(): String
    fun getIcon(): Drawable
}
