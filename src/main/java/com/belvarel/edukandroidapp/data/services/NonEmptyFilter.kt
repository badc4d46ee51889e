package com.belvarel.edukandroidapp.data.services

import io.reactivex.functions.Predicate

/**
 * Rx predicate that rejects only empty lists; every other value passes. CachedLoader uses the
 * shared instance.
 */
class NonEmptyFilter<T>: Predicate<T> {

    override fun test(t: T & Any): Boolean {

        if (t is List<*>) {

            return t.isNotEmpty()

        }

        return true

    }

    companion object {

        val instance = NonEmptyFilter<Any?>()

    }

}
