/*
 * Shared Consumer<Unit> that ignores every emission, for subscriptions that need no success
 * handling.
 */
package com.belvarel.edukandroidapp.features.learn.course

import io.reactivex.functions.Consumer

internal object NoOpUnitConsumer : Consumer<Unit> {
    override fun accept(t: Unit) {
    }

}
