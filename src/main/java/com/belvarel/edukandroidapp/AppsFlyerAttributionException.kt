/*
 * Exception wrapping an attribution failure status, which may be null, as its message.
 */
package com.belvarel.edukandroidapp

class AppsFlyerAttributionException(status: String?) : Exception(status)
