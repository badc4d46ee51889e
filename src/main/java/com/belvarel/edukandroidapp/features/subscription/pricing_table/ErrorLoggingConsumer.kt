package com.belvarel.edukandroidapp.features.subscription.pricing_table

import m.a.b_2

internal object ErrorLoggingConsumer : io.reactivex.functions.Consumer<Throwable> {
	override fun accept(e: Throwable?) {
		b_2.a(e)
	}
}
