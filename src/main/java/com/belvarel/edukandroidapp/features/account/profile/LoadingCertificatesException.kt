/*
 * Wraps any throwable in an application exception marking certificate loading failures.
 */
package com.belvarel.edukandroidapp.features.account.profile

import com.belvarel.edukandroidapp.base.ApplicationException

class LoadingCertificatesException(throwable: Throwable) : ApplicationException(throwable)
