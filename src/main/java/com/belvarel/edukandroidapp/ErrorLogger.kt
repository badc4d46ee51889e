/*
 * Error consumer for reactive streams that discards every throwable it receives.
 */
package com.belvarel.edukandroidapp

import io.reactivex.functions.Consumer

internal object ErrorLogger : Consumer<Throwable> { override fun accept(error: Throwable) {} }
