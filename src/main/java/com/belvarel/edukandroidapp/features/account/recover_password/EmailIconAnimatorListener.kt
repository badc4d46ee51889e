/*
 * Prepares the success reveal when the animation set starts: it shrinks the email icon to zero and
 * makes the success panel visible, so the fade-in can be seen.
 */
package com.belvarel.edukandroidapp.features.account.recover_password

import android.animation.Animator
import android.view.View
import com.belvarel.edukandroidapp.utils.AnimationEndAdapter

internal class EmailIconAnimatorListener(val activity: RecoverPasswordActivity): AnimationEndAdapter() {
    override fun onAnimationStart(animator: Animator?) {
        activity.recoverView?.emailIcon?.scaleX = 0f
        activity.recoverView?.emailIcon?.scaleY = 0f
        activity.recoverView?.successView?.visibility = View.VISIBLE
    }
}
