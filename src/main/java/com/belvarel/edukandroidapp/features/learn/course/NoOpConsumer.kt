/*
 * Rx consumer for Unit values that ignores everything it receives.
 */
package com.belvarel.edukandroidapp.features.learn.course

import io.reactivex.functions.Consumer

internal object NoOpConsumer : Consumer<Unit> {
    override fun accept(t: Unit?) {}
}
