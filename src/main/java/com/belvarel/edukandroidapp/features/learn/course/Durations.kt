/*
 * Formats the absolute gap between two millisecond timestamps as zero-padded days, hours, minutes
 * and seconds.
 */
package com.belvarel.edukandroidapp.features.learn.course

internal class Durations {
    companion object Formatter {
        private var secondMillis: Long = 1000
        private var minuteMillis = 60 * secondMillis
        private var hourMillis = 60 * minuteMillis
        private var dayMillis = 24 * hourMillis

        fun formatDuration(d1: Long, d2: Long): String {
            // Argument order doesn't matter; for example, a delta of 90061000 gives "01d : 01h :
            // 01m : 01s".
            val delta = Math.abs(d2 - d1)
            val d = delta / dayMillis
            // Each unit keeps only the remainder below the previous unit.
            val dh = delta - dayMillis * d
            val h = dh / hourMillis
            val hm = dh - hourMillis * h
            val m = hm / minuteMillis
            val ms = hm - minuteMillis * m
            val s = ms / secondMillis
            // Leftover milliseconds, not shown in the result
            val sm = ms - secondMillis * s
            // %02d pads to at least two digits, so 100 or more days still print in full.
            return String.format("%02dd : %02dh : %02dm : %02ds", d, h, m, s)
        }
    }
}
