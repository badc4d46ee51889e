/*
 * Wraps a login failure's cause in the app's ApplicationException type.
 */
package com.belvarel.edukandroidapp.features.account.login

import com.belvarel.edukandroidapp.base.ApplicationException

class LoginException(error: Throwable) : ApplicationException(error)
