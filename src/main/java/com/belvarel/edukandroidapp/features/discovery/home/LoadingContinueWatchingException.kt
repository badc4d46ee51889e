/*
 * Wraps a Throwable in a distinct ApplicationException subtype via the base constructor.
 */
package com.belvarel.edukandroidapp.features.discovery.home

import com.belvarel.edukandroidapp.base.ApplicationException

class LoadingContinueWatchingException(error: Throwable) : ApplicationException(error)
