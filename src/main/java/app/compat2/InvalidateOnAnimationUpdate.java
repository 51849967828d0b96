package app.compat2;

import android.animation.ValueAnimator;
import android.view.View;

import K.N_2;

import e.z_2$c;

/**
 * Invalidates the parent of the listener owner's view on every animation frame.
 */
public final class InvalidateOnAnimationUpdate implements ValueAnimator.AnimatorUpdateListener {

    public final N_2 listener;

    public InvalidateOnAnimationUpdate(N_2 listener, View view) {
        this.listener = listener;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ((View) ((z_2$c) listener).this$0.d.getParent()).invalidate();
    }
}
