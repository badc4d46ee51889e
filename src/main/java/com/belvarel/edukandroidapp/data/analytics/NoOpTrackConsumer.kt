/*
 * RxJava success consumer that discards the response body of track requests.
 */
package com.belvarel.edukandroidapp.data.analytics

import okhttp3.ResponseBody
import io.reactivex.functions.Consumer

internal object NoOpTrackConsumer : Consumer<ResponseBody> {
    override fun accept(t: ResponseBody) {
    }
}
