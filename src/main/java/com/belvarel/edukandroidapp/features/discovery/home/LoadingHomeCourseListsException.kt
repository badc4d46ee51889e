/*
 * Wraps a Throwable for HomeCourseListsErrorHandler when loading the home course lists fails.
 */
package com.belvarel.edukandroidapp.features.discovery.home

import com.belvarel.edukandroidapp.base.ApplicationException

class LoadingHomeCourseListsException(error: Throwable) : ApplicationException(error)
