/*
 * Wraps a Throwable as a typed ApplicationException; LoadMoreErrorHandler logs failed page loads
 * with it.
 */
package com.belvarel.edukandroidapp.features.discovery.home

import com.belvarel.edukandroidapp.base.ApplicationException

class LoadMoreCourseListsException(error: Throwable) : ApplicationException(error)
