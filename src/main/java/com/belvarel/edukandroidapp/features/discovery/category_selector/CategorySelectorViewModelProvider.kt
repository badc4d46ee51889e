/*
 * Builds a presenter from services supplied by the caller plus the view captured at construction,
 * so the dependency graph can create a presenter bound to one screen.
 */
package com.belvarel.edukandroidapp.features.discovery.category_selector

import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.services.CategoryService
import com.belvarel.edukandroidapp.data.services.SubscriptionService
import com.belvarel.edukandroidapp.data.services.UserRepository

class CategorySelectorViewModelProvider(
  private val categorySelectorView: CategorySelectorView
) {

  /**
   * Arguments are passed through unchanged, and the view is always the one given to the
   * constructor.
   */
  fun createViewModel(categoryService: CategoryService,
                      userService: UserRepository,
                      subscriptionService: SubscriptionService,
                      sessionManager: SessionManager): CategorySelectorPresenter {
    return CategorySelectorPresenter(categorySelectorView, categoryService, userService, subscriptionService, sessionManager)
  }
}
