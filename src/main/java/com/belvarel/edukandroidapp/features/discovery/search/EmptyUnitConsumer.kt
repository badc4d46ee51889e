/*
 * Holds a Consumer<Unit> that does nothing with the value it receives.
 */
package com.belvarel.edukandroidapp.features.discovery.search

import io.reactivex.functions.Consumer

object EmptyUnitConsumer : Consumer<Unit> {
    override fun accept(unit: Unit) {}
}
