/*
 * Wraps the cause of a failed course page load before CourseListViewModel logs it.
 */
package com.belvarel.edukandroidapp.features.discovery.catalog

import com.belvarel.edukandroidapp.base.ApplicationException

class LoadingCoursesException(throwable: Throwable) : ApplicationException(throwable)
