/*
 * Holds the in-progress NPS answer and drives the dialog flow. A score of 10 is sent at once with
 * a store prompt, and lower scores are sent when the comment dialog is dismissed. attachView must
 * come first, or view calls are skipped. Submissions run on io and ignore results and errors.
 */
package com.belvarel.edukandroidapp.nps

import com.belvarel.edukandroidapp.data.analytics.events.AnsweredNPSComment
import com.belvarel.edukandroidapp.data.models.NpsAnswer
import com.belvarel.edukandroidapp.data.services.NpsService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NpsViewModel(private val npsService: NpsService) {
  private var comment: String? = null

  private var rating: Int? = null

  var view: NpsView? = null
    private set

  fun attachView(npsView: NpsView) {
    view = npsView
  }

  fun loadStatus() {
    npsService.checkAvailability()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        if (it) {
          view?.showRatingDialog()
        }
      }, {})
  }

  fun onRatingSelected(rating: Int) {
    this.rating = rating
    if (rating == 10) {
      view?.showThankYouDialog(true)
      sendAnswer()
    } else {
      view?.showCommentDialog()
    }
  }

  fun setComment(comment: String?) {
    this.comment = comment
  }

  fun skipAnswer() {
    npsService.submitAnswer(NpsAnswer.Status.SKIPPED)
      .subscribeOn(Schedulers.io())
      .subscribe({ }, { })

  }

  fun submitComment() {
    if (comment.isNullOrBlank().not()) {
      view?.showSurveyResult(AnsweredNPSComment("nps_comment"))
      view?.showThankYouDialog(false)
    }

    // This runs even with a blank comment, so the score is still recorded.
    sendAnswer()
  }

  private fun sendAnswer() {
    npsService.submitAnswer(NpsAnswer.Status.ANSWERED, rating, comment)
      .subscribeOn(Schedulers.io())
      .subscribe({ }, { })
  }
}
