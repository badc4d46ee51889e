/*
 * Wraps a Facebook login failure so that it can be logged as an ApplicationException.
 */
package com.belvarel.edukandroidapp.features.account.signup

import com.belvarel.edukandroidapp.base.ApplicationException

class FacebookLoginException(error: Throwable): ApplicationException(error)
