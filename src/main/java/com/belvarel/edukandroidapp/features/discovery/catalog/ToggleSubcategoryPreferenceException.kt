/*
 * Wraps an error raised while toggling the subcategory preference, keeping its cause.
 */
package com.belvarel.edukandroidapp.features.discovery.catalog

import com.belvarel.edukandroidapp.base.ApplicationException

class ToggleSubcategoryPreferenceException(throwable: Throwable): ApplicationException(throwable)
