/*
 * Orders Ints ascending through one shared instance; a null argument makes !! throw.
 */
package com.belvarel.edukandroidapp.utils

internal class IntegerAscendingComparator<T> : Comparator<Int> {
    companion object {
        val instance: IntegerAscendingComparator<Any> = IntegerAscendingComparator()
    }

    override fun compare(object1: Int?, object2: Int?): Int = object1!!.compareTo(object2!!)
}
