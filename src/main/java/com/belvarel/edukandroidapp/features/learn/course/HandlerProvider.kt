/*
 * Creates a new Handler on each call; CountdownTimer uses it as its lazy initializer.
 */
package com.belvarel.edukandroidapp.features.learn.course

import android.os.Handler

internal object HandlerProvider : () -> Handler {
    override fun invoke(): Handler = Handler()
}
