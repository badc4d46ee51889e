/*
 * Maps the empty string to null; any other string, even a blank " ", is returned as is.
 */
package com.belvarel.edukandroidapp.base.extensions

fun String.orNull(): String? = when (length) {
    0 -> null
    else -> this
}
