/*
 * Declares a single no-argument action run through perform().
 */
package com.belvarel.edukandroidapp.cast

interface ActionCallback {
    fun perform()
}
