/*
 * Facebook Graph request callback that ignores the response, for calls whose result is unused.
 */
package com.belvarel.edukandroidapp.data.analytics

import com.facebook.GraphRequest
import com.facebook.GraphResponse

internal object NoOpFacebookCallback : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse?) {
        /* no op callback */
    }
}
