/*
 * Wraps a Throwable in a separate ApplicationException subtype through the base constructor.
 */
package com.belvarel.edukandroidapp.features.discovery.home

import com.belvarel.edukandroidapp.base.ApplicationException

class ReloadMyCoursesException(error: Throwable) : ApplicationException(error)
