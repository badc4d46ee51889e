/*
 * Provides string helpers for joining list items with a distinct final separator and for
 * formatting colour strings.
 */
package com.belvarel.edukandroidapp.utils

class TextFormat {

    companion object {
        fun joinWithLastSeparator (list: List<Any>, firstSeparator: String, lastSeparator: String): String {
            val sb = StringBuilder()
            // Joins every item except the last. For example, [a, b, c] with ", " and " and " gives
            // "a, b and c". An empty list throws, because subList(0, -1) is invalid.
            sb.append(list.subList(0, list.size-1)
                    .joinToString(separator = firstSeparator))
            // A single item gets no separator: [a] yields "a".
            if (list.size > 1) {
                sb.append(lastSeparator)
            }
            sb.append(list.last())
            return sb.toString()
        }

        // Turns "#AARRGGBB" into "#RRGGBB"; shorter strings are returned unchanged.
        fun stripAlphaFromColor(colorStr: String): String {
            return if (colorStr.length > 7) { "#" + colorStr.drop(3) } else colorStr
        }
    }

}
