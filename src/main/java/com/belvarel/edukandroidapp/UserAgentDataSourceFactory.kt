package com.belvarel.edukandroidapp

import c.b.a.a.a_2.c_2
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.TransferListener

internal object UserAgentDataSourceFactory : c_2 {

    override fun a(userAgent: String, listener: TransferListener?): DefaultHttpDataSourceFactory {
        return DefaultHttpDataSourceFactory(userAgent, listener, 8000, 8000, true)
    }
}
