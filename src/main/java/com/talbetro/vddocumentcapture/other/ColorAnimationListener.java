package com.talbetro.vddocumentcapture.other;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Redraws the view on each step of its paint's colour animation.
 */
public final class ColorAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public ColorAnimationListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        view.invalidate();
    }
}
