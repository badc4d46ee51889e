/*
 * Contract through which NpsViewModel opens the three survey dialogs.
 */
package com.belvarel.edukandroidapp.nps

import com.belvarel.edukandroidapp.base.EventTrackable

interface NpsView : EventTrackable {
  fun showCommentDialog()
  fun showRatingDialog()
  fun showThankYouDialog(rateOnPlayStore: Boolean)
}
