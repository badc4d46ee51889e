package com.belvarel.edukandroidapp.features.discovery.category_selector

import android.animation.Animator
import android.view.View
import com.belvarel.edukandroidapp.utils.AnimationEndAdapter

class ActionButtonShowListener(private val view: View): AnimationEndAdapter() {

  override fun onAnimationStart(animation: Animator) {
    view.visibility = View.VISIBLE
  }

  // Shown from the start of the animation: nothing is left to do at its end.
  override fun onAnimationEnd(animation: Animator) {}
}
