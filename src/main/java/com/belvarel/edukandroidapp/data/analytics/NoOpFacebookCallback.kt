package com.belvarel.edukandroidapp.data.analytics

import com.facebook.F
import com.facebook.J

internal object NoOpFacebookCallback : F.b {
    override fun a(response: J?) {
        /* no op callback */
    }
}
