/*
 * Wraps a throwable in an ApplicationException subtype, passing it to the base constructor.
 */
package com.belvarel.edukandroidapp.features.discovery.category

import com.belvarel.edukandroidapp.base.ApplicationException

class EnrollingException(throwable: Throwable) : ApplicationException(throwable)
