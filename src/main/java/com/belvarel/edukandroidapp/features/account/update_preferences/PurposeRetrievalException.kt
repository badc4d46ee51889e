/*
 * Wraps a failure to retrieve purposes in the app's exception type.
 */
package com.belvarel.edukandroidapp.features.account.update_preferences

import com.belvarel.edukandroidapp.base.ApplicationException

class PurposeRetrievalException(error: Throwable) : ApplicationException(error)
