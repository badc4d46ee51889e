// Stand-in for ExoMedia 4.3.0 (com.devbrackets.android:exomedia; only 5.0.0 is served, a Kotlin rewrite without this API):
// slides a top view (the text container of the controls) in or out while fading it.
package com.devbrackets.android.exomedia.ui.animation;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

public class TopViewHideShowAnimation extends AnimationSet {
    private final View animationView;
    private final boolean toVisible;

    public TopViewHideShowAnimation(View view, boolean toVisible, long duration) {
        super(false);
        this.toVisible = toVisible;
        this.animationView = view;

        AlphaAnimation alphaAnimation = new AlphaAnimation(toVisible ? 0 : 1, toVisible ? 1 : 0);
        alphaAnimation.setDuration(duration);

        int startY = toVisible ? -view.getHeight() : 0;
        int endY = toVisible ? 0 : -view.getHeight();
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, startY, endY);
        translateAnimation.setInterpolator(toVisible ? new DecelerateInterpolator() : new AccelerateInterpolator());
        translateAnimation.setDuration(duration);

        addAnimation(alphaAnimation);
        addAnimation(translateAnimation);
        setAnimationListener(new Listener());
    }

    private class Listener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
            animationView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            animationView.setVisibility(toVisible ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }
}
