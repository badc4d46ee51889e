package com.belvarel.edukandroidapp.utils

import android.animation.AnimatorListenerAdapter

/** Base of the animation listeners that override only the callbacks they need (mostly onAnimationEnd). */
abstract class AnimationEndAdapter : AnimatorListenerAdapter()
