/*
 * Wraps a sign-up failure so that it can be logged as an ApplicationException.
 */
package com.belvarel.edukandroidapp.features.account.signup

import com.belvarel.edukandroidapp.base.ApplicationException

class SignUpException(error: Throwable): ApplicationException(error)
