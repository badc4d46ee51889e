/*
 * Shows the app's custom long-duration toasts for preference, category, purpose and enrolment
 * events. Each public method picks a text, an optional secondary text, a heart icon and an
 * optional course image, then calls showToast. showToast resolves resource ids to strings,
 * inflates and fills the custom layout through getToastLayout, and shows the toast. Course images
 * go through a Thumbor URL and are loaded by Picasso. lastToast is the only shared state: each new
 * toast cancels the previous one, so at most one of these toasts is on screen.
 */
package com.belvarel.edukandroidapp.android.ui

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.squareup.pollexor.Thumbor

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.style.Typography
import com.belvarel.edukandroidapp.utils.DeviceUtils
import com.squareup.picasso.Picasso

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation

class ToastViewManager(val thumbor: Thumbor) {

  /**
   * Holds the most recently shown toast, so the next showToast can cancel it first.
   */
  var lastToast: Toast? = null

  fun showAddedToPreferencesToast(activity: Activity) {
    showToast(
        activity,
        mainTextRes = R.string.toast_main_text_added_to_preferences,
        iconRes = R.drawable.ic_toast_heart_on)
  }

  fun showCategoryAddedToast(activity: Activity, categoryName: String) {
    showToast(
        activity,
        mainText = activity.resources.getString(R.string.toast_main_text_category_added, categoryName),
        iconRes = R.drawable.ic_toast_heart_on)
  }

  fun showCategoryRemovedToast(activity: Activity, categoryName: String) {
    showToast(
        activity,
        mainText = activity.resources.getString(R.string.toast_main_text_category_removed, categoryName),
        iconRes = R.drawable.ic_toast_heart_off)
  }

  fun showEnrolledInCourseToast(activity: Activity, course: Course) {
    showToast(
        activity,
        mainTextRes = R.string.toast_main_text_enrolled_in_course,
        secondaryTextRes = R.string.toast_secondary_text_enrolled_in_course,
        iconRes = R.drawable.ic_toast_heart_on,
        imageUrl = course.imageUrl)
  }

  /**
   * This toast has no icon, so getToastLayout hides the icon and centres the main text.
   */
  fun showPurposeSelectedToast(activity: Activity, purposeName: String) {
    showToast(
        activity,
        mainText = activity.resources.getString(R.string.toast_main_text_purpose_selected, purposeName))
  }

  fun showRemovedFromPreferencesToast(activity: Activity) {
    showToast(
        activity,
        mainTextRes = R.string.toast_main_text_removed_from_preferences,
        iconRes = R.drawable.ic_toast_heart_off)
  }

  fun showUnenrolledInCourseToast(activity: Activity, course: Course) {
    showToast(
        activity,
        mainTextRes = R.string.toast_main_text_unenrolled_in_course,
        secondaryTextRes = R.string.toast_secondary_text_unenrolled_in_course,
        iconRes = R.drawable.ic_toast_heart_off,
        imageUrl = course.imageUrl)
  }

  /**
   * Inflates the custom layout without a parent and hides each part that has no data. The icon is
   * hidden when iconRes is null, the thumbnail when no image request was started, and the
   * secondary text when secondaryText is null.
   */
  private fun getToastLayout(
      activity: Activity,
      imageUrl: String? = null,
      @DrawableRes iconRes: Int? = null,
      mainText: String,
      secondaryText: String? = null): View {
    val inflater = activity.layoutInflater
    val toastLayout = inflater.inflate(R.layout.custom_toast, null)

    val actionIconView = toastLayout.findViewById<ImageView>(R.id.toast_action_icon)
    if (iconRes != null) {
      actionIconView.setImageDrawable(activity.resources.getDrawable(iconRes))
    } else {
      actionIconView.visibility = View.GONE
    }

    val imageViewContentThumbnail = toastLayout.findViewById<ImageView>(R.id.toast_content_thumbnail)
    val didLoadImage = loadImage(activity, imageUrl, imageViewContentThumbnail)
    // Without a thumbnail the icon is given new RelativeLayout params with the same size, no
    // margins and only vertical centring. Any rules or margins the layout file gave it are
    // dropped, so it does not keep a place beside the missing image.
    if (!didLoadImage) {
      imageViewContentThumbnail.visibility = View.GONE

      val newParams = RelativeLayout.LayoutParams(actionIconView.layoutParams.width, actionIconView.layoutParams.height)
      newParams.setMargins(0, 0, 0, 0)
      newParams.addRule(RelativeLayout.CENTER_VERTICAL)

      actionIconView.layoutParams = newParams
      actionIconView.requestLayout()
    }

    val mainTextView = toastLayout.findViewById<TextView>(R.id.toast_main_text)
    Typography.Fonts.TextStyles.applyFont(
        textView = mainTextView,
        context = activity,
        fontFamily = Typography.Fonts.FontFamily.UBUNTU_BOLD
    )
    mainTextView.text = mainText
    // With no icon beside it, the main text is centred horizontally.
    if (iconRes == null) {
      mainTextView.gravity = Gravity.CENTER_HORIZONTAL
    }

    val secondaryTextView = toastLayout.findViewById<TextView>(R.id.toast_secondary_text)
    if (secondaryText != null) {
      Typography.Fonts.TextStyles.applyFont(
          textView = secondaryTextView,
          context = activity,
          fontFamily = Typography.Fonts.FontFamily.UBUNTU_BOLD
      )
      secondaryTextView.text = secondaryText
    } else {
      secondaryTextView.visibility = View.GONE
    }

    return toastLayout
  }

  /**
   * Returns false when imageUrl is null or Picasso throws IllegalStateException. True only means
   * the request was handed to Picasso; into() loads the image later, so a failed download still
   * leaves the thumbnail visible.
   */
  private fun loadImage(
      activity: Activity,
      imageUrl: String? = null,
      imageView: ImageView): Boolean {
    imageUrl?.let {
      try {
        // The image is fetched from Thumbor at course-card size (256 by 144 dp), then resized to a
        // 36 dp square with a centre crop and 4 dp rounded corners on all sides.
        val targetSize =
            DeviceUtils.scaleForDensity(activity.resources, 36)

        Picasso.get()
            .load(

            thumborize(
                imageUrl,
                DeviceUtils.scaleForDensity(activity.resources, COURSE_CARD_IMAGE_WIDTH_IN_DIP),
                DeviceUtils.scaleForDensity(activity.resources, COURSE_CARD_IMAGE_HEIGHT_IN_DIP)))
            .resize(targetSize, targetSize)
            .centerCrop().transform(RoundedCornersTransformation(
                DeviceUtils.scaleForDensity(activity.resources, 4),
                0,
                RoundedCornersTransformation.CornerType.ALL)
            )
            .into(imageView)

        return true
      } catch (e: IllegalStateException) {
        return false
      }
    }
    return false
  }

  /**
   * Resolves mainTextRes, and secondaryTextRes when it is non-null, to strings through the
   * activity's resources, then uses the String overload.
   */
  private fun showToast(
      activity: Activity,
      imageUrl: String? = null,
      @DrawableRes iconRes: Int? = null,
      @StringRes mainTextRes: Int,
      @StringRes secondaryTextRes: Int? = null) {
    showToast(
        activity,
        iconRes = iconRes,
        mainText = activity.resources.getString(mainTextRes),
        secondaryText = secondaryTextRes?.let { activity.resources.getString(secondaryTextRes) },
        imageUrl = imageUrl
    )
  }

  private fun showToast(
      activity: Activity,
      imageUrl: String? = null,
      @DrawableRes iconRes: Int? = null,
      mainText: String,
      secondaryText: String? = null
  ) {
    // The order matters: the view is set before show(), and the old toast is cancelled before the
    // new one appears. The new toast is then recorded so the next call can cancel it.
    with(Toast(activity)) {
      duration = Toast.LENGTH_LONG
      view = getToastLayout(
          activity = activity,
          mainText = mainText,
          iconRes = iconRes,
          secondaryText = secondaryText,
          imageUrl = imageUrl
      )
      lastToast?.cancel()
      show()
      lastToast = this
    }
  }

  /**
   * Builds a Thumbor URL for imageUrl, resized to the given pixel size with smart cropping, for
   * Picasso to load.
   */
  private fun thumborize(imageUrl: String, targetWidth: Int, targetHeight: Int): String {
    return with(thumbor.buildImage(imageUrl)) {
      resize(targetWidth, targetHeight)
      smart()
      toUrl()
    }
  }

  companion object {
    const val COURSE_CARD_IMAGE_WIDTH_IN_DIP = 256
    const val COURSE_CARD_IMAGE_HEIGHT_IN_DIP = 144
  }
}
