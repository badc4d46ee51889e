/*
 * Contract for types that report a screen name as a string.
 */
package com.belvarel.edukandroidapp.base

interface ScreenNamed {
    fun screenName(): String
}
