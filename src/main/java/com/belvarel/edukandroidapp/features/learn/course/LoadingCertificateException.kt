/*
 * Distinct ApplicationException subtype carrying the failure's cause Throwable.
 */
package com.belvarel.edukandroidapp.features.learn.course

import com.belvarel.edukandroidapp.base.ApplicationException

class LoadingCertificateException(throwable: Throwable) : ApplicationException(throwable)
