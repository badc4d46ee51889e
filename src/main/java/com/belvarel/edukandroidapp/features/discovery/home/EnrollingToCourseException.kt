/*
 * Wraps a throwable raised while enrolling in a course as an ApplicationException.
 */
package com.belvarel.edukandroidapp.features.discovery.home

import com.belvarel.edukandroidapp.base.ApplicationException

class EnrollingToCourseException(error: Throwable) : ApplicationException(error)
