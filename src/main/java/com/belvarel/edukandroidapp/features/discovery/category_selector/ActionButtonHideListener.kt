/*
 * Animator listener that makes a view invisible, while keeping its layout space, once its
 * animation finishes.
 */
package com.belvarel.edukandroidapp.features.discovery.category_selector

import android.animation.Animator
import android.view.View
import com.belvarel.edukandroidapp.utils.AnimationEndAdapter

class ActionButtonHideListener(private val view: View): AnimationEndAdapter() {

  override fun onAnimationEnd(animation: Animator?) {
    view.visibility = View.INVISIBLE
  }
}
