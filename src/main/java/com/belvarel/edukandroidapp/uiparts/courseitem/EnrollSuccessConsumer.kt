/*
 * Accepts a Unit value and does nothing with it.
 */
package com.belvarel.edukandroidapp.uiparts.courseitem

import io.reactivex.functions.Consumer

internal object EnrollSuccessConsumer : Consumer<Unit> {
    override fun accept(t: Unit) {}
}
