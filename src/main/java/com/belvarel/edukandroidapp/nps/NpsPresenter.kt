/*
 * Runs the NPS survey as a chain of AlertDialogs driven by NpsViewModel. The rating dialog hands
 * the score to the view model, which calls back into showCommentDialog or showThankYouDialog. Each
 * dialog styles its buttons and looks up its layout views inside setOnShowListener, after the
 * views exist. Every tracking call is skipped when analytics is null.
 */
package com.belvarel.edukandroidapp.nps

import android.content.ActivityNotFoundException
import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.analytics.events.AnalyticsEvent
import com.belvarel.edukandroidapp.data.analytics.events.AnsweredNPS
import com.belvarel.edukandroidapp.data.analytics.events.CancelNPS
import com.belvarel.edukandroidapp.data.analytics.events.ClickedToRateOnAppStore
import com.belvarel.edukandroidapp.data.analytics.events.CloseNPS
import com.belvarel.edukandroidapp.data.analytics.events.SkipNPS

class NpsPresenter(val context: Context,
                   val npsViewModel: NpsViewModel,
                   val analytics: AnalyticsManager?) : NpsView {

  /**
   * Name this view reports through EventTrackable; each dialog also tracks its own screen name.
   */
  override fun screenName(): String = "nps"

  override fun showCommentDialog() {
    analytics?.trackScreen("nps_comment")

    // Any dismissal, including via the exit button, calls submitComment, so an answer is sent even
    // when the user leaves without typing.
    val dialog = AlertDialog.Builder(context, R.style.AppTheme_Light_Dialog_Alert)
      .setView(R.layout.dialog_nps_comment)
      .setPositiveButton(R.string.nps_comment_send, NoOpClickListener)
      .setNegativeButton(R.string.nps_comment_exit) { _, _ ->
        analytics?.trackEvent(CloseNPS("nps_comment"))
      }
      .setOnDismissListener { npsViewModel.submitComment() }
      .create()

    dialog.setOnShowListener {
      dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        .setTextColor(ContextCompat.getColor(context, R.color.teal))
      dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        .setTextColor(ContextCompat.getColor(context, R.color.darkGray))
      // If the layout lacks comment_input, nothing is recorded and the view model's comment stays
      // unchanged.
      dialog.findViewById<EditText>(R.id.comment_input)?.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
          // The whole current text is stored on each change, so submitComment sees the last value
          // before dismissal.
          npsViewModel.setComment(s.toString())
        }
      })
    }

    dialog.show()
  }

  /**
   * The send button stays disabled until an option is tapped, so a send click normally carries a
   * checked option.
   */
  override fun showRatingDialog() {
    analytics?.trackScreen("nps_rating")

    // Null until the show listener fills it; the send handler tolerates that through safe calls.
    var options: List<CheckedTextView>? = null

    val dialog = AlertDialog.Builder(context, R.style.AppTheme_Light_Dialog_Alert)
      .setView(R.layout.dialog_nps_rating)
      .setPositiveButton(R.string.nps_rating_send) { _, _ ->
        val selected: CharSequence? = options?.find { it.isChecked }?.text
        // With no selection nothing is sent. Otherwise the option's text is parsed as the score:
        // "7" gives 7 and leads to the comment dialog, while "10" goes straight to the thank-you
        // dialog.
        if (selected.isNullOrBlank().not()) {
          npsViewModel.onRatingSelected(selected.toString().toInt())
          analytics?.trackEvent(AnsweredNPS("nps_rating", selected.toString()))
        }
      }
      .setNegativeButton(R.string.nps_rating_not_now) { _, _ ->
        npsViewModel.skipAnswer()
        analytics?.trackEvent(SkipNPS("nps_rating"))
      }
      .setOnCancelListener {
        // Cancelling, for example with the back button, is stored as skipped, like "not now"; only
        // the tracked event differs.
        npsViewModel.skipAnswer()
        analytics?.trackEvent(CancelNPS("nps_rating"))
      }
      .create()

    dialog.setOnShowListener {
      dialog.getButton(AlertDialog.BUTTON_POSITIVE).apply {
        setTextColor(ContextCompat.getColor(context, R.color.teal))
        isEnabled = false
      }

      dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        .setTextColor(ContextCompat.getColor(context, R.color.darkGray))

      // The list order matches scores 0 to 10, and IDs missing from the layout are dropped.
      options = listOf(R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four,
        R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.nine, R.id.ten).mapNotNull { dialog.findViewById<CheckedTextView>(it) }

      // Works as a single-choice group: an unchecked tap clears the others and checks this one,
      // and tapping the checked option keeps it checked.
      val optionClick = View.OnClickListener {
        val option = (it as CheckedTextView)
        if (option.isChecked.not()) {
          options?.forEach { set -> set.isChecked = false }
          option.isChecked = true
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = true
      }
      options?.forEach { it.setOnClickListener(optionClick) }
    }

    dialog.show()
  }

  /**
   * The view model passes true after a score of 10, which adds a store button and a later button,
   * and false after a comment, which shows only a back button.
   */
  override fun showThankYouDialog(rateOnPlayStore: Boolean) {
    analytics?.trackScreen("nps_thank_you")
    val builder = AlertDialog.Builder(context, R.style.AppTheme_Light_Dialog_Alert)
      .setView(R.layout.dialog_nps_thank_you)

    if (rateOnPlayStore) {
      builder.setPositiveButton(R.string.nps_thank_you_rate_play_store_action) { _, _ ->
        analytics?.trackEvent(ClickedToRateOnAppStore("nps_thank_you"))
        openStore()
      }.setNegativeButton(R.string.nps_thank_you_rate_play_store_later) { _, _ ->
        analytics?.trackEvent(CloseNPS("nps_thank_you"))
      }
    } else {
      builder.setPositiveButton(R.string.nps_thank_you_back_action) { _, _ ->
        analytics?.trackEvent(CloseNPS("nps_thank_you"))
      }
    }

    val dialog = builder.create()

    dialog.setOnShowListener {
      dialog.findViewById<TextView>(R.id.subtitle)?.also {
        it.setText(
          if (rateOnPlayStore) R.string.nps_thank_you_subtitle_rate_play_store
          else R.string.nps_thank_you_subtitle
        )
      }

      // Below Lollipop the vector smiley is built through VectorDrawableCompat.
      @Suppress("DEPRECATION")
      val smileyDrawable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        context.resources.getDrawable(R.drawable.ic_smile, null)
      } else {
        VectorDrawableCompat.create(context.resources, R.drawable.ic_smile, null)
      }
      dialog.findViewById<TextView>(R.id.title)?.also {
        it.setCompoundDrawablesWithIntrinsicBounds(null, smileyDrawable, null, null)
      }

      dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        .setTextColor(ContextCompat.getColor(context, R.color.teal))
      // The negative button exists only in the store variant.
      if (rateOnPlayStore) {
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
          .setTextColor(ContextCompat.getColor(context, R.color.darkGray))
      }
    }

    dialog.show()
  }

  override fun showSurveyResult(event: AnalyticsEvent) {
    analytics?.trackEvent(event)
  }

  /**
   * Shows a short toast when no app can handle the market intent.
   */
  private fun openStore() {
    try {
      context.startActivity(AppIntents.marketIntent())
    } catch (e: ActivityNotFoundException) {
      Toast.makeText(context, R.string.nps_market_not_found, Toast.LENGTH_SHORT).show()
    }
  }
}
