/*
 * Compares Ints in natural numeric order via a shared instance; nulls are rejected by throwing.
 */
package com.belvarel.edukandroidapp.utils

internal class IntegerOrderComparator<T> : Comparator<Int> {
    companion object {
        val instance: IntegerOrderComparator<Any> = IntegerOrderComparator()
    }

    override fun compare(object1: Int?, object2: Int?): Int = object1!!.compareTo(object2!!)
}
