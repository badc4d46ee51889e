/*
 * Singleton RxJava Consumer of Unit that discards every value it receives.
 */
package com.belvarel.edukandroidapp.features.discovery.category

import io.reactivex.functions.Consumer

internal object NoOpConsumer: Consumer<Unit> {
    override fun accept(t: Unit) {
    }
}
