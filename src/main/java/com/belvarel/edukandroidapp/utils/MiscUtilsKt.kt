package com.belvarel.edukandroidapp.utils

import android.graphics.Color
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/**
 * Converts a date to a calendar
 */
fun Date.toCalendar(): Calendar {
    val calendar = GregorianCalendar()
    calendar.timeInMillis = time
    return calendar
}

/**
 * Gets the sum of an Int's digits
 */
fun Int.sumOfDigits(): Int {
    var nextNumber = this
    var sum = 0
    while (nextNumber > 0) {
        sum += nextNumber % 10
        nextNumber /= 10
    }
    return sum
}

/**
 * Darkens a hex color by a given factor
 */
fun Int.darkenColor(factor: Float = 0.8f): Int {
    val hsv = FloatArray(3)
    Color.colorToHSV(this, hsv)
    hsv[2] *= factor
    return Color.HSVToColor(hsv)
}
