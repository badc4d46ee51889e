/*
 * Wraps a Throwable as a typed ApplicationException; UnenrollErrorHandler logs unenroll failures
 * with it.
 */
package com.belvarel.edukandroidapp.features.discovery.home

import com.belvarel.edukandroidapp.base.ApplicationException

class UnenrollingToCourseException(error: Throwable) : ApplicationException(error)
