package com.belvarel.edukandroidapp.downloadmanager

import io.reactivex.functions.Consumer

internal object LogCompletionErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        m.a.b_2.a(t)
    }
}
