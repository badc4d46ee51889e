/*
 * Fills one Bundle from a map and returns itself so calls can be chained. The result is read
 * through built.
 */
package com.belvarel.edukandroidapp.utils

import android.os.Bundle

class BundleBuilder {
    private val bundle = Bundle()

    val built: Bundle
        get() = bundle

    fun putAll(map: Map<String, Any?>): BundleBuilder {
        map.entries.forEach {
            // Strings and Ints keep their types. Every other value, null included, is stored as
            // its toString() text, so null becomes "null".
            when (val value: Any? = it.value) {
                is String -> bundle.putString(it.key, value)
                is Int -> bundle.putInt(it.key, value)
                else -> bundle.putString(it.key, value.toString())
            }
        }
        return this
    }
}
