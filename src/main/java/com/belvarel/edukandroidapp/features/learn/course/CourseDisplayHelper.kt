package com.belvarel.edukandroidapp.features.learn.course

import android.graphics.drawable.Drawable

interface CourseDisplayHelper {
    val title: String
    val subtitle: String
    val description: String
    val icon: Drawable
}
