/*
 * Wraps a failed email search, passing the cause to ApplicationException, for logging.
 */
package com.belvarel.edukandroidapp.features.account.login

import com.belvarel.edukandroidapp.base.ApplicationException

class SearchEmailException(error: Throwable): ApplicationException(error)
