package com.belvarel.edukandroidapp.entrepreneur.survey.data

import java.util.concurrent.Callable

/**
 * Supplies `true` as the value of a Single built from a Completable.
 */
object AlwaysTrueCallable : Callable<Boolean> {
    override fun call(): Boolean {
        return true
    }
}
