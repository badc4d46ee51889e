/*
 * Maps any Throwable to an empty category list, so an error becomes an empty result.
 */
package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.models.Category
import io.reactivex.functions.Function

internal object CategoryErrorFallback : Function<Throwable, List<Category>> {
  override fun apply(t: Throwable): List<Category> = listOf()
}
