/*
 * Styles a text view as a live or rerun tag and rewrites course web links to the app's own scheme.
 * styleLiveTag blanks the view when nothing is available now. On first styling it adds a looping
 * animated dot, a tag background and an endless alpha pulse. On every call it sets the live or
 * rerun text and tint. The view's background marks that setup was already done.
 */
package com.belvarel.edukandroidapp.utils

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.data.models.Transmission

class LiveTagUtils {
    companion object {

        fun styleLiveTag(transmission: Transmission?, textView: TextView) {
            val context: Context = textView.context
            // Clearing the background here also means the next available call runs the full setup
            // again.
            if (transmission?.nearestTransmissionEvent == null ||
                !transmission.isAvailableNow()
            ) {
                textView.text = ""
                textView.background = null
                textView.setCompoundDrawables(null, null, null, null)
                return
            }
            val nearestTransmissionEvent = transmission.nearestTransmissionEvent ?: return
            //set ic_live_dot to textView
            var backgroundView: Drawable? = textView.background
            // Setup runs only while the view has no background, so binding the same view again
            // does not add more animators or dots.
            if (backgroundView == null) {
                val animatedVectorDrawable =
                    AnimatedVectorDrawableCompat.create(context, R.drawable.ic_live_dot)
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    animatedVectorDrawable,
                    null,
                    null,
                    null
                )
                // The restarter starts the dot again each time it finishes, so it loops.
                animatedVectorDrawable?.registerAnimationCallback(AnimationEndRestarter())
                animatedVectorDrawable?.start()
                //set background to textView
                backgroundView = DrawableCompat.wrap(
                    context.resources.getDrawable(
                        R.drawable.bg_live_course_tag
                    )
                )
                textView.background = backgroundView
                //pulse the background alpha
                val ofInt = ObjectAnimator.ofInt(
                    backgroundView,
                    "alpha",
                    255,
                    178,
                    255
                )
                // Alpha goes 255 to 178 to 255 over 2000 ms and repeats forever. No reference to
                // the animator is kept.
                ofInt.duration = 2000
                ofInt.repeatCount = ObjectAnimator.INFINITE
                ofInt.start()
            }
            // Text and tint are set on every call, so a reused view switches between green for
            // reruns and red for live.
            if (nearestTransmissionEvent.reprise) {
                textView.text = context.resources.getString(R.string.course_item_rerun)

                DrawableCompat.setTint(
                    backgroundView, context.resources.getColor(
                        R.color.positiveGreen
                    )
                )
            } else {
                textView.text = context.resources.getString(R.string.course_item_live)
                DrawableCompat.setTint(
                    backgroundView, context.resources.getColor(
                        R.color.primaryRed
                    )
                )
            }
        }

        fun normalizeCourseUrl(original: String): String {
            return Regex("http(s)*://(www.)*courses.example/(cursos|ao-vivo)").replace(original, "eduk://course")
        }
    }
}
