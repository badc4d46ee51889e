/*
 * Wraps a failure to retrieve categories in the app's exception type.
 */
package com.belvarel.edukandroidapp.features.account.update_preferences

import com.belvarel.edukandroidapp.base.ApplicationException

class CategoriesRetrievalException(error: Throwable) : ApplicationException(error)
