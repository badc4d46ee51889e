/*
 * RxJava error consumer that only logs the throwable through Timber.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

import timber.log.Timber

internal object ErrorLoggingConsumer : io.reactivex.functions.Consumer<Throwable> {
	override fun accept(e: Throwable?) {
		Timber.e(e)
	}
}
