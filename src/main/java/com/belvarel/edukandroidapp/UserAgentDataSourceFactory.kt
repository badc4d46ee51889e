/*
 * Supplies the video library's HTTP data source factory with the given user agent and listener. It
 * sets 8000 ms connect and read timeouts and allows cross-protocol redirects.
 */
package com.belvarel.edukandroidapp

import com.devbrackets.android.exomedia.ExoMedia
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.TransferListener

internal object UserAgentDataSourceFactory : ExoMedia.DataSourceFactoryProvider {

    override fun provide(userAgent: String, listener: TransferListener?): DefaultHttpDataSourceFactory {
        return DefaultHttpDataSourceFactory(userAgent, listener, 8000, 8000, true)
    }
}
