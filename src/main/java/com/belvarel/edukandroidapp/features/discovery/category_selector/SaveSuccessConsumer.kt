/*
 * Save success handler: it notifies the presenter's selection, reports a categories-saved event
 * with the screen name, closes the progress dialog, finishes the screen, then reloads the current
 * user.
 */
package com.belvarel.edukandroidapp.features.discovery.category_selector

import com.belvarel.edukandroidapp.data.analytics.events.CheckoutAnalytics
import io.reactivex.functions.Consumer
import retrofit2.Response

internal class SaveSuccessConsumer<T>(
  private val viewModel: CategorySelectorPresenter) : Consumer<Response<Any>> {

  override fun accept(response: Response<Any>) {
    CategorySelectorPresenter.notifySelection(viewModel)
    viewModel.view.showSurveyResult(CheckoutAnalytics.CategoriesSaved(viewModel.view.screenName()))
    viewModel.view.hideProgress()
    // onSaveSuccess finishes the activity, but the user reload below still runs afterwards.
    viewModel.view.onSaveSuccess()
    viewModel.userService.loadCurrentUser()
  }
}
