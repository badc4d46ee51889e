/*
 * Handles a loaded user on the main thread. It marks the category as followed if the user's
 * interest ids contain it, clears loading, updates the follow button, then shows the icon and
 * refreshes the view.
 */
package com.belvarel.edukandroidapp.features.discovery.catalog

import com.belvarel.edukandroidapp.data.models.User
import io.reactivex.functions.Consumer

class CategoryUserConsumer(private val viewModel: CategoryCatalogViewModel) : Consumer<User> {
  override fun accept(user: User) {
    val interests = user.categoryInterestIds
    val isToggled = interests.contains(viewModel.removeProgressItem()?.id)
    viewModel.apply {
      toggleState = isToggled
      setLoading(false)
      onUserLoaded()
    }
    viewModel.getView()?.apply {
      showFollowedIcon()
      refreshView()
    }
  }
}
