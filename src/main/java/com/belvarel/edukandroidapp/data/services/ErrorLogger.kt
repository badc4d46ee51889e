/*
 * Error consumer for Rx subscriptions. A non-HTTP error casts to null, whose code compares unequal
 * to 401, so it is logged as well.
 */
package com.belvarel.edukandroidapp.data.services

import timber.log.Timber
import io.reactivex.functions.Consumer
import retrofit2.HttpException

object ErrorLogger: Consumer<Throwable> {

    override fun accept(error: Throwable) {

        // unauthorized responses are not logged
        (error as? HttpException).let {

            if (it?.code() != 401)  Timber.e(error)

        }

    }

}
