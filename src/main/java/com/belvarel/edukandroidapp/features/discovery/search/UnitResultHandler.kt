/*
 * Result consumer that ignores a completed Unit emission.
 */
package com.belvarel.edukandroidapp.features.discovery.search

import io.reactivex.functions.Consumer

object UnitResultHandler : Consumer<Unit> {
    override fun accept(t: Unit?) {}
}
