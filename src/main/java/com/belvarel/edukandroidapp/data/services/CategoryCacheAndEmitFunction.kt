/*
 * Caches each received category list locally, then passes the same list downstream as a
 * single-item Observable.
 */
package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.models.Category
import io.reactivex.Observable

class CategoryCacheAndEmitFunction(private val categoryService: CategoryService) : (List<Category>) -> Observable<List<Category>> {

  override fun invoke(it: List<Category>): Observable<List<Category>> {
    // The save runs when invoke is called, before the Observable is built, not on subscription.
    categoryService.categoryLocalDataSource.saveCategories(it)
    return Observable.just(it)
  }

}
